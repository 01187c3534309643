/*
 * Contract for a service-access-point proxy that covers file copy, command execution, ping,
 * attribute get and set, and credential handling. Credentials come in three kinds (password, RSA
 * and SNMP), each with create, replace and remove methods returning an Integer. Create and replace
 * each have a post method taking an int request ID plus the same boolean default flag, while the
 * three remove methods share one postRemoveCredentials.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

public interface IServiceAccessPointComponentProxy
{
	/**
	 * Returns the bean this proxy works with; remove() is its counterpart for releasing it.
	 */
	public ServiceAccessPointComponent create();
	public void remove();
	/**
	 * The source is given by device ID, path and management-engine ID, while the target is given
	 * only by path and file name. The remaining parameters carry user ID, password, encoding, an
	 * overwrite flag and a block size.
	 */
	public java.lang.Integer copyFile(int m_sourceDeviceID, java.lang.String m_sourcePath, int m_sourceManagementEngineID, java.lang.String m_targetPath, java.lang.String m_targetFileName, java.lang.String m_userID, java.lang.String m_password, java.lang.String m_encoding, boolean m_overwrite, int m_blocksize) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * The defaultPassword flag here reappears as the boolean of postCreatePasswordCredentials.
	 */
	public java.lang.Integer createPasswordCredentials(int m_deviceID, java.lang.String user, java.lang.String password, java.lang.String purpose, java.lang.String category, java.lang.String method, boolean defaultPassword) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * The string after the passphrase is named serviceName here but hmc in replaceRSACredentials,
	 * at the same position.
	 */
	public java.lang.Integer createRSACredentials(int m_deviceID, java.lang.String user, java.lang.String prvKey, java.lang.String pubKey, java.lang.String pp, java.lang.String serviceName, boolean defaultKey) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer createSNMPCredentials(int m_deviceID, java.lang.String community, java.lang.String purpose, boolean defaultSNMP) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Besides the command and its encoding and user, it takes an int channel and a path.
	 */
	public java.lang.Integer executeCommand(int m_DeviceID, java.lang.String command, java.lang.String encoding, java.lang.String user, int channel, java.lang.String path) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer getAttribute(int m_DeviceID, java.lang.String instance, java.lang.String attribute) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * childRequestToNotify is a String, unlike the int request IDs the post methods use.
	 */
	public java.lang.Integer pingIPAddress(int m_DeviceID, java.lang.String ipAddress, int packetSize, java.lang.String childRequestToNotify) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postCreatePasswordCredentials(int m_requestID, boolean defaultPassword) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postCreateRSACredentials(int m_requestID, boolean defaultKey) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postCreateSNMPCredentials(int m_requestID, boolean defaultSNMP) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Single post method for all three credential kinds; check_for_default is its only extra
	 * input.
	 */
	public void postRemoveCredentials(int DCMRequestID, boolean check_for_default) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postReplacePasswordCredentials(int m_requestID, boolean defaultPassword) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postReplaceRSACredentials(int m_requestID, boolean defaultKey) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postReplaceSNMPCredentials(int m_requestID, boolean defaultSNMP) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Removal needs only the device ID and the credential ID, with no credential details.
	 */
	public java.lang.Integer removePasswordCredentials(int m_deviceID, int credID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer removeRSACredentials(int m_deviceID, int credID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer removeSNMPCredentials(int m_deviceID, int credID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Takes the create parameters plus m_credID, which names the existing credential being
	 * replaced; the RSA and SNMP replace methods follow the same shape.
	 */
	public java.lang.Integer replacePasswordCredentials(int m_deviceID, int m_credID, java.lang.String user, java.lang.String password, java.lang.String purpose, java.lang.String category, java.lang.String method, boolean defaultPassword) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer replaceRSACredentials(int m_deviceID, int m_credID, java.lang.String user, java.lang.String prvKey, java.lang.String pubKey, java.lang.String pp, java.lang.String hmc, boolean defaultKey) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer replaceSNMPCredentials(int m_deviceID, int m_credID, java.lang.String m_community, java.lang.String m_purpose, boolean m_defaultSNMP) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Counterpart of getAttribute: the same device, instance and attribute, plus a value and an
	 * options string.
	 */
	public java.lang.Integer setAttribute(int m_DeviceID, java.lang.String instance, java.lang.String attribute, java.lang.String value, java.lang.String options) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
