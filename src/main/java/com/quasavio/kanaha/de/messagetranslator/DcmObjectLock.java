package com.quasavio.kanaha.de.messagetranslator;

import java.io.Serializable;

/**
 * Serializable because arrays of these locks are passed as arguments to remote MessageTranslator
 * calls.
 */
public class DcmObjectLock implements Serializable {
    public static final String IBM_COPYRIGHT =
        "Licensed Materials - Property of Example Corp\n5724-F75\n(C) Copyright Example Corp.  2003\nAll Rights Reserved\nUS Government Users Restricted Rights -Use, duplication or \ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private int dcmObjectId  = 0;
	private int timeout      = 0;
	private int expiry       = 0;
	/**
	 * These stay null until their setters are called. The int fields start at zero.
	 */
	private Long        lockKey           = null;
	private Integer     deploymentRequestId = null;

    /**
     * Sets only the object id, timeout and expiry. The lock key and deployment request id are
     * filled in later.
     */
    public DcmObjectLock(int dcmObjectId, int timeout, int expiry) {
        super();

        setDcmObjectId(dcmObjectId);
        setTimeout(timeout);
        setExpiry(expiry);

    }

	/**
	 * Returns the dcmObjectId.
	 * @return int
	 */
	public int getDcmObjectId() {
		return dcmObjectId;
	}

	/**
	 * Returns the expiry.
	 * @return int
	 */
	public int getExpiry() {
		return expiry;
	}

	/**
	 * Returns the timeout.
	 * @return int
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * Sets the dcmObjectId.
	 * @param dcmObjectId The dcmObjectId to set
	 */
	public void setDcmObjectId(int dcmObjectId) {
		this.dcmObjectId = dcmObjectId;
	}

	/**
	 * Sets the expiry.
	 * @param expiry The expiry to set
	 */
	public void setExpiry(int expiry) {
		this.expiry = expiry;
	}

	/**
	 * Sets the timeout.
	 * @param timeout The timeout to set
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Returns the deploymentRequestId.
	 * @return Integer
	 */
	public Integer getDeploymentRequestId() {
		return deploymentRequestId;
	}

	/**
	 * Sets the deploymentRequestId.
	 * @param deploymentRequestId The deploymentRequestId to set
	 */
	public void setDeploymentRequestId(Integer deploymentRequestId) {
		this.deploymentRequestId = deploymentRequestId;
	}

	/**
	 * Returns the lockKey.
	 * @return Long
	 */
	public Long getLockKey() {
		return lockKey;
	}

	/**
	 * Sets the lockKey.
	 * @param lockKey The lockKey to set
	 */
	public void setLockKey(Long lockKey) {
		this.lockKey = lockKey;
	}

	/**
	 * Sets the lockKey.
	 * @param lockKey The lockKey to set
	 */
	public void setLockKey(long lockKey) {
		this.lockKey = new Long(lockKey);
	}

}
