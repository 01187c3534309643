/*
 * Remote EJB interface for upgrading an application component to a software stack, either
 * disruptively or not, each call returning an Integer.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ApplicationComponent extends EJBObject {
  public abstract Integer disruptiveUpgrade(int requestId, Integer softwareStackId) throws DcmInteractionException, RemoteException;
  public abstract Integer nonDisruptiveUpgrade(int requestId, Integer softwareStackId) throws DcmInteractionException, RemoteException;
}
