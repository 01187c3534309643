/*
 * Remote business interface of the file repository session bean. It offers three file operations,
 * each taking a repository id and returning an Integer, and each can fail with
 * DcmInteractionException or RemoteException.
 */
package com.quasavio.ejb.dcm.interaction;

public interface FileRepositoryComponent extends javax.ejb.EJBObject {
    
	public java.lang.Integer getFile(int fileRepositoryId, java.lang.String srcPath, java.lang.String srcFile, java.lang.String destIP, java.lang.String destPath, java.lang.String destFileName) throws DcmInteractionException, java.rmi.RemoteException;

	/**
	 * The proxy's parameter names differ, so its forwarding relies on argument order alone.
	 */
	public java.lang.Integer putFile(int fileRepositoryId, java.lang.String fromIpAddress, java.lang.String srcPath, java.lang.String srcFileName, java.lang.String destIpAddress, java.lang.String destPath, java.lang.String destFileName) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;

	public java.lang.Integer removeFile(int fileRepositoryId, java.lang.String filePath, java.lang.String fileName) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
}
