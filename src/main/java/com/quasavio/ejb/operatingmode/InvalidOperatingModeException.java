/*
 * Application exception for an operating mode that cannot be used, named either by its name or by
 * its numeric ID. Both forms carry the error code ejbInvalidOperatingMode, with the mode as a
 * single text argument.
 */
package com.quasavio.ejb.operatingmode;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;

public class InvalidOperatingModeException extends
        KanahaApplicationException
{

    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of IBM\n" + 
                                                "5724-F75\n" +
                                                "(C) Copyright IBM Corp.  2003\n" +
                                                "All Rights Reserved\n"+
                                                "US Government Users Restricted Rights -Use, duplication or \n" + 
                                         "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

    /**
     * @param operatingModeName the name of the invalid operating mode
     */
    public InvalidOperatingModeException(final String operatingModeName)
    {
        super(ErrorCode.ejbInvalidOperatingMode, operatingModeName);
    }
    public InvalidOperatingModeException(final Integer operatingModeId)
    {
        // A null ID is reported as the text "null" rather than dereferenced, so building this
        // exception from an Integer never throws NullPointerException.
        super(ErrorCode.ejbInvalidOperatingMode,
                operatingModeId == null? "null": operatingModeId.toString());
    }

}
