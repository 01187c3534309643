/*
 * Remote EJB interface for boot server image work: uploading and installing a software stack
 * image, plus post-upload and post-install steps that each take a request id.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface BootServerComponent extends EJBObject {
  public abstract Integer installImage(int bootServerServiceId, int softwareStackId, int deviceId) throws DcmInteractionException, RemoteException;
  public abstract void postInstallImage(int requestId) throws DcmInteractionException, RemoteException;
  public abstract void postUploadImage(int requestId) throws DcmInteractionException, RemoteException;
  public abstract Integer uploadImage(int bootServerServiceId, int softwareStackId) throws DcmInteractionException, RemoteException;
}
