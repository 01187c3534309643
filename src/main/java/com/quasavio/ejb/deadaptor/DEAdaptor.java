/*
 * Declares the remote EJB operations for adding, releasing, removing, allocating and choosing
 * servers, allocating IP addresses, and taking and releasing object locks. Clients get an instance
 * from DEAdaptorHome.create. DEAdaptorProxy either reuses one kept reference or creates and
 * removes its own around each call, and wraps RemoteException in EJBException.
 */
package com.quasavio.ejb.deadaptor;

import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface DEAdaptor extends EJBObject {
    public void addServer(int workflowId, int clusterId, int serverId) 
    throws ObjectNotFoundException, ObjectStateException, 
    RemoteException;
    public void releaseServer(int workflowId, int serverId) 
    throws ObjectNotFoundException, ObjectStateException, 
    RemoteException;
    public void removeServer(int workflowId, int serverId) 
    throws ObjectNotFoundException, RemoteException;
    /**
     * The pool, cluster and server ids are boxed Integer values, so any of them may be null,
     * unlike the int workflow id.
     */
    public int allocateServer(int workflowId, 
                              Integer poolId, 
                              Integer clusterId, 
                              Integer serverId) 
    throws InsufficientResourcesException, ObjectNotFoundException, 
    ObjectStateException, RemoteException;
    public int chooseServerForRemoval(int workflowId, 
                                     Integer poolId, 
                                     Integer clusterId, 
                                     Integer serverId) 
    throws InsufficientResourcesException, ObjectNotFoundException, 
    ObjectStateException, RemoteException;
    public String allocateIpaddress(int nicId, int subnetworkId) 
    throws InsufficientResourcesException, ObjectNotFoundException, 
    RemoteException;
    /**
     * DEAdaptorProxy passes its ttl argument here as expireTimer.
     */
    public ObjectLock obtainLock(int workflowId, 
                                 int objectId, 
                                 long expireTimer) 
    throws ObjectNotFoundException, ObjectStateException, 
    RemoteException;
    /**
     * DEAdaptorProxy passes its key argument here unchanged as lockKey.
     */
    public void releaseLock(int workflowId, 
                            int objectId, 
                            long lockKey) 
    throws ObjectNotFoundException, ObjectStateException, 
    RemoteException;
}
