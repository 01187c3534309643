/*
 * Client-side contract for file repository transfers: getFile, putFile and removeFile each return
 * an Integer and declare EJBException and DcmInteractionException. Argument order differs between
 * them. getFile takes filename before destPath, while putFile takes destPath before filename and
 * adds an access point URN.
 */
package com.quasavio.ejb.dcm.interaction;

/* Interface description FileRepositoryComponent */
public interface IFileRepositoryComponentProxy {
    public FileRepositoryComponent create();

    public void remove();

    //Operations
    /**
     * Gets a file.
     */
    public java.lang.Integer getFile(int hostId, java.lang.String srcPath, java.lang.String filename, java.lang.String destPath, java.lang.String fileOwner, java.lang.String unixPermissions) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Puts a file.
     */
    public java.lang.Integer putFile(int hostId, java.lang.String srcPath, java.lang.String destPath, java.lang.String filename, java.lang.String fileOwner, java.lang.String unixPermissions, java.lang.String accessPointUrn) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Removes a file.
     */
    public java.lang.Integer removeFile(int hostid, java.lang.String filename, java.lang.String srcPath) throws javax.ejb.EJBException, DcmInteractionException;

}
