/*
 * Application exception raised with the error code incorrectModeForDeploy, carrying the name of an
 * operating mode as its single message argument.
 */
package com.quasavio.ejb.operatingmode;

import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;

public class InvalidOperationsModeException extends KanahaApplicationException {


    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of IBM\n" + 
                                                "5724-F75\n" +
                                                "(C) Copyright IBM Corp.  2003\n" +
                                                "All Rights Reserved\n"+
                                                "US Government Users Restricted Rights -Use, duplication or \n" + 
                                         "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 

	
	public InvalidOperationsModeException(OperatingModeType operatingMode) {
		// operatingMode must not be null: getName() is called on it while the exception is built,
		// so a null argument throws NullPointerException instead of creating this exception.
		super(ErrorCode.incorrectModeForDeploy, new String[]{operatingMode.getName()});
	}
}
