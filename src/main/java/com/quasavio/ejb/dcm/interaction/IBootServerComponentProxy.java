package com.quasavio.ejb.dcm.interaction;

/* Interface description BootServerComponent */
public interface IBootServerComponentProxy {
    /**
     * Operations here declare only DcmInteractionException. EJBException is unchecked, so it can
     * still reach callers undeclared.
     */
    public BootServerComponent create();

    public void remove();

    //Operations
    /**
     * Install an image on boot server
     */
    public java.lang.Integer installImage(int imageVersionId, int subnetId, int bootServerId) throws DcmInteractionException;

    /**
     * Post methods take a request id and return nothing.
     */
    public void postInstallImage(int requestId) throws DcmInteractionException;

    public void postUploadImage(int requestId) throws DcmInteractionException;

    /**
     * Upload an image version on boot server
     */
    public java.lang.Integer uploadImage(int imageVersionId, int bootServerId) throws DcmInteractionException;

}
