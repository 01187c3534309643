/*
 * Application exception for the license operations, built from an ErrorCode with optional message
 * parameters and a nested cause. The proxies in this package let it pass through unwrapped, while
 * remote failures become EJBException.
 */
package com.quasavio.ejb.licensemanagement;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaApplicationException;
import com.quasavio.kanaha.util.exception.KanahaException;

/**
 * Application exception raised by license management operations.
 */
public class LicenseManagementException extends KanahaApplicationException {
    public static final String IBM_COPYRIGHT =
      "Licensed Materials - Property of IBM\n5724-F75\n(C) Copyright IBM Corp.  2003\nAll Rights " +
      "Reserved\nUS Government Users Restricted Rights -Use, duplication or \ndisclosure " +
      "restricted by GSA ADP Schedule Contract with IBM Corp.";


	public LicenseManagementException(ErrorCode errorCode) {
		super(errorCode);
	}


	public LicenseManagementException(ErrorCode errorCode, String messageParam) {
		super(errorCode, messageParam);
	}


	/**
	 * The superclass receives only the code and parameter; the cause is attached afterwards
	 * through setNestedException, as in the String[] variant.
	 */
	public LicenseManagementException(ErrorCode errorCode, String messageParam, Throwable nestedException) {
		super(errorCode, messageParam);
		setNestedException(nestedException);
	}


	public LicenseManagementException(ErrorCode errorCode, String[] messageParams) {
		super(errorCode, messageParams);
	}


	public LicenseManagementException(ErrorCode errorCode, String[] messageParams, Throwable nestedException) {
		super(errorCode, messageParams);
		setNestedException(nestedException);
	}


	/**
	 * Unlike the other cause-taking constructors, this one passes the cause directly to the
	 * superclass constructor.
	 */
	public LicenseManagementException(ErrorCode errorCode, Throwable nestedException) {
		super(errorCode, nestedException);
	}
	

	/**
	 * Rewraps another KanahaException: copies its error code and message and keeps it as the
	 * nested exception, so the text matches the wrapped one.
	 */
	public LicenseManagementException(KanahaException nestedException) {
		super(nestedException.getErrorCode());
		setNestedException(nestedException);
		setMessage(nestedException.getMessage());
	}
}
