/*
 * Remote EJB interface for cluster changes: adding and removing servers, removing failed servers
 * and adding repaired ones, and live or rolling upgrades to a software stack. postAddServer,
 * postRemoveServer and postLiveUpgrade take only a request id and return nothing, while the other
 * operations return an Integer. addServer and removeServer accept a nullable Integer argument,
 * unlike the int server id taken by the failed and repaired server variants.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ClusterComponent extends EJBObject {
  public abstract Integer addRepairedServer(int serverOrchestrationRequestId, int serverId) throws DcmInteractionException, RemoteException;
  public abstract Integer addServer(int clusterOrchestrationRequestId, Integer serverClassId) throws DcmInteractionException, RemoteException;
  public abstract Integer liveUpgrade(int requestId, Integer softwareStackId) throws DcmInteractionException, RemoteException;
  public abstract void postAddServer(int requestId) throws DcmInteractionException, RemoteException;
  public abstract void postLiveUpgrade(int requestId) throws DcmInteractionException, RemoteException;
  public abstract void postRemoveServer(int requestId) throws DcmInteractionException, RemoteException;
  public abstract Integer removeFailedServer(int serverOrchestrationRequestId, int serverId) throws DcmInteractionException, RemoteException;
  public abstract Integer removeServer(int clusterOrchestrationRequestId, Integer serverId) throws DcmInteractionException, RemoteException;
  public abstract Integer rollingUpgrade(int requestId, Integer softwareStackId) throws DcmInteractionException, RemoteException;
}
