/*
 * Remote interface of the service access point bean, which exposes file copy, command execution,
 * attribute get and set, ping, and credential management. Credentials come in three kinds:
 * password, RSA and SNMP. Each kind has a create, replace and remove call that returns an Integer,
 * plus post calls that take a requestId and a success flag. Every method declares both
 * DcmInteractionException and RemoteException.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: ServiceAccessPointComponent
 */
public interface ServiceAccessPointComponent extends EJBObject {

    /**
     * Takes separate client and host credential keys, one for each side of the copy, plus an
     * overwrite flag and a timeout.
     */
    public Integer copyFile(int sourceDeviceId, String sourceFile, int destinationDeviceId, String destinationFile, String sourcePath, String destinationPath, String clientCredentialsKey, String hostCredentialsKey, boolean overwrite, int timeout) throws DcmInteractionException, RemoteException;

    /**
     * Takes both a password and a confirmedPassword; the isDefault flag is passed to the bean as
     * given.
     */
    public Integer createPasswordCredentials(int sapId, String searchKey, String userName, String password, String confirmedPassword, String description, boolean isDefault) throws DcmInteractionException, RemoteException;

    public Integer createRSACredentials(int sapId, String searchKey, String userName, String privateKey, String publicKey, String passPhrase, boolean isDefault) throws DcmInteractionException, RemoteException;

    public Integer createSNMPCredentials(int sapId, String searchKey, String community, boolean isDefault) throws DcmInteractionException, RemoteException;

    public Integer executeCommand(int deviceId, String command, String workingDirectory, String credentialsKey, int timeout, String interpreter) throws DcmInteractionException, RemoteException;

    public Integer getAttribute(int deviceId, String attributeName, String credentialsKey) throws DcmInteractionException, RemoteException;

    public Integer pingIPAddress(int deviceId, String ipAddress, int timeout, String credentialsKey) throws DcmInteractionException, RemoteException;

    /**
     * Post calls return nothing and only report, through succeeded, the outcome of the request
     * named by requestId.
     */
    public void postCreatePasswordCredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    public void postCreateRSACredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    public void postCreateSNMPCredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    /**
     * A single post call covers removals, while create and replace each have one post call per
     * credential kind.
     */
    public void postRemoveCredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    public void postReplacePasswordCredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    public void postReplaceRSACredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    public void postReplaceSNMPCredentials(int requestId, boolean succeeded) throws DcmInteractionException, RemoteException;

    /**
     * Removal needs only the access point id and the credentials id, while replace takes those ids
     * plus the full set of create fields.
     */
    public Integer removePasswordCredentials(int sapId, int credentialsId) throws DcmInteractionException, RemoteException;

    public Integer removeRSACredentials(int sapId, int credentialsId) throws DcmInteractionException, RemoteException;

    public Integer removeSNMPCredentials(int sapId, int credentialsId) throws DcmInteractionException, RemoteException;

    /**
     * Same fields as createPasswordCredentials with credentialsId added to pick the entry to
     * replace.
     */
    public Integer replacePasswordCredentials(int sapId, int credentialsId, String searchKey, String userName, String password, String confirmedPassword, String description, boolean isDefault) throws DcmInteractionException, RemoteException;

    public Integer replaceRSACredentials(int sapId, int credentialsId, String searchKey, String userName, String privateKey, String publicKey, String passPhrase, boolean isDefault) throws DcmInteractionException, RemoteException;

    public Integer replaceSNMPCredentials(int sapId, int credentialsId, String searchKey, String community, boolean isDefault) throws DcmInteractionException, RemoteException;

    /**
     * Unlike getAttribute, this also takes the value and an attributeType string, both passed to
     * the bean as given.
     */
    public Integer setAttribute(int deviceId, String attributeName, String attributeValue, String credentialsKey, String attributeType) throws DcmInteractionException, RemoteException;

}
