package com.quasavio.ejb;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;

/**
 * Application exception thrown from the EJBs.
 */
public class TDEJBException extends KanahaApplicationException {
    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of Example Systems\n" +
                                               "5724-F75\n" +
                                               "(C) Copyright Example Systems  2003\n" +
                                               "All Rights Reserved\n" +
                                               "US Government Users Restricted Rights -" +
                                               "Use, duplication or \ndisclosure restricted "
                                               + "by GSA ADP Schedule Contract with Example Systems";

    /**
     * Constructs the exception.
     * @param errorCode     the unique error code
     */
    public TDEJBException(ErrorCode errorCode) {
        super(errorCode);
    }
    
    /**
     * Constructs the exception, specifying a message parameter.
     * @param errorCode     the unique error code
     * @param parameter     the parameter to be used for formatting
     */
    public TDEJBException(ErrorCode errorCode, String parameter) {
        super(errorCode, parameter);
    }
    
    /**
     * Constructs the exception, with the nested throwable.
     * @param errorCode     the unique error code
     * @param nestedException   the nested exception
     */
    public TDEJBException(ErrorCode errorCode, Throwable nestedException)
    {
        // The throwable goes to the superclass constructor and is also recorded through
        // setNestedException.
        super(errorCode, nestedException);
        setNestedException(nestedException);
    }
    
     /**
      * Constructs the exception, specifying a message parameter
      * and the nested throwable.
      * @param errorCode     the unique error code
      * @param parameter     the parameter to be used for formatting
      * @param nestedException   the nested exception
      */
     public TDEJBException(ErrorCode errorCode, String parameter, Throwable nestedException) {
         // The superclass receives only the parameter. The throwable is attached afterwards, so
         // getting it depends on setNestedException.
         super(errorCode, parameter);
         setNestedException(nestedException);
     }

    /**
     * Constructs the exception, specifying the message parameters.
     * @param errorCode     the unique error code
     * @param parameters  string array of arguments to the message
     */
    public TDEJBException(ErrorCode errorCode, String[] parameters) {
        super(errorCode, parameters);
    }
}
