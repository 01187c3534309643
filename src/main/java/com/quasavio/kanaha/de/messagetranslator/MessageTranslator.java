/*
 * Remote EJB interface of the message translator bean. Its request overloads identify the target
 * either by object id and request type, optionally with locks to take, or by action and object
 * name, and they also throw RemoteException.
 */
package com.quasavio.kanaha.de.messagetranslator;

import com.quasavio.kanaha.de.DeploymentException;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBObject;

public interface MessageTranslator extends EJBObject {
    Integer createDeploymentRequest(int refDcmObjectId, String requestTypeId, Properties properties)
        throws DeploymentException, RemoteException;
	Integer createDeploymentRequest(int refDcmObjectId, String requestTypeId, Properties properties, DcmObjectLock[] objectsToLock)
		throws DeploymentException, RemoteException;
    Integer createDeploymentRequest(String resourceAction, final String dcmObjectName, Properties properties)
		throws DeploymentException, RemoteException;
}
