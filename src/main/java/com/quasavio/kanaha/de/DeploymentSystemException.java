/*
 * Mirrors DeploymentException but extends KanahaSystemException, so a deployment failure can be
 * raised as a system-level error. Each constructor forwards the error code and message parameters
 * to the base and, where given, records a cause.
 */
package com.quasavio.kanaha.de;

import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.KanahaException;
import com.quasavio.kanaha.util.exception.KanahaSystemException;

public class DeploymentSystemException extends KanahaSystemException {
    public static final String IBM_COPYRIGHT =
        "Licensed Materials - Property of Example Corp\n5724-F75\n(C) Copyright Example Corp.  2003\nAll Rights Reserved\nUS Government Users Restricted Rights -Use, duplication or \ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public DeploymentSystemException(ErrorCode errorCode) {
		super(errorCode);
	}
	public DeploymentSystemException(ErrorCode errorCode, String messageParam) {
		super(errorCode, messageParam);
	}
	public DeploymentSystemException(ErrorCode errorCode, String messageParam, Throwable nestedException) {
		super(errorCode, messageParam);
		setNestedException(nestedException);
	}
	public DeploymentSystemException(ErrorCode errorCode, String[] messageParams) {
		super(errorCode, messageParams);
	}
	/**
	 * Parameters go to the base as an array, and the cause is set in a second step through
	 * setNestedException.
	 */
	public DeploymentSystemException(ErrorCode errorCode, String[] messageParams, Throwable nestedException) {
		super(errorCode, messageParams);
		setNestedException(nestedException);
	}
	public DeploymentSystemException(ErrorCode errorCode, Throwable nestedException) {
		super(errorCode, nestedException);
	}
	/**
	 * Converts any KanahaException into this type while keeping its error code, its message text
	 * and the exception itself as the cause.
	 */
	public DeploymentSystemException(KanahaException e) {
		super(e.getErrorCode());
		setNestedException(e);
		setMessage(e.getMessage());
	}
}
