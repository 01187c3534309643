package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;
import com.quasavio.kanaha.util.exception.KanahaException;

/**
 * DcmInteractionException
 * 
 * Application exception of the DCM interaction components.
 *  
 */
public class DcmInteractionException extends KanahaApplicationException {
    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of Acme\n" + "5724-F75\n"
            + "(C) Copyright Acme Corp.  2003\n" + "All Rights Reserved\n" + "US Government Users Restricted Rights -"
            + "Use, duplication or \n" + "disclosure restricted by GSA ADP Schedule"
            + " Contract with Acme Corp.";

    /**
     * Calls parent constructor
     * @param code
     */
    public DcmInteractionException(ErrorCode code) {
        super(code);
    }

    /**
     * Calls parent constructor
     * @param code
     * @param arg
     */
    public DcmInteractionException(ErrorCode code, String arg) {
        super(code, arg);
    }

    /**
     * Calls parent constructor. Calls setNestedException as well
     * @param code
     * @param arguments
     * @param t
     */
    public DcmInteractionException(ErrorCode code, String[] arguments,
            Throwable t) {
        // The nested cause is attached after the parent constructor has set the code and
        // arguments.
        this(code, arguments);
        setNestedException(t);
    }

    /**
     * Calls parent constructor
     * @param code
     * @param arguments
     */
    public DcmInteractionException(ErrorCode code, String[] arguments) {
        super(code, arguments);
    }

    /**
     * Calls parent constructor. Calls setNestedException as well
     * @param code
     * @param arg
     * @param t
     */
    public DcmInteractionException(ErrorCode code, String arg,
            Throwable t) {
        // Same as the String[] variant, with a single argument.
        this(code, arg);
        setNestedException(t);
    }

    /**
     * Calls parent constructor
     * @param code
     * @param t
     */
    public DcmInteractionException(ErrorCode code, Throwable t) {
        super(code, t);
    }

    /**
     * Wraps a KanahaException, taking over its error code and message
     * @param t
     */
    public DcmInteractionException(KanahaException t) {
        // Takes over the wrapped exception's error code and message text, so callers see the
        // original message rather than one built from the code.
        super(t.getErrorCode());
        setNestedException(t);
        setMessage(t.getMessage());
    }
}
