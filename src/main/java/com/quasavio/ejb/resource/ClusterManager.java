/*
 * Remote cluster manager interface. addServer takes cluster and server ids and may also throw
 * ObjectStateException; removeServer takes only a server id.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ClusterManager extends EJBObject
{

  void addServer(int clusterId, int serverId) throws ObjectNotFoundException, ObjectStateException, RemoteException;

  void removeServer(int serverId) throws ObjectNotFoundException, RemoteException;

}
