package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

/**
 * A <code>SparePoolManager</code> manages the servers of spare pools.
 */
public interface SparePoolManager extends javax.ejb.EJBObject {

   /**
    * Adds the <code>Server</code> to its spare pool.
    * @param aServerId the Server id
    * @throws ObjectStateException the server was in the wrong state
    * @throws ObjectNotFoundException the server could not be found
    */
   void addServer(int aServerId) throws ObjectStateException, ObjectNotFoundException, java.rmi.RemoteException;

   /**
    * Selects a spare server from the specified spare pool to be used in the cluster.
    * @param poolId id of the spare pool that contains the needed spare.
    * @param clusterId id of the cluster that needs the spare.
    * @return ObjectLock the lock of the selected server.
    * @throws ObjectNotFoundException the pool does not exist.
    * @throws InsufficientResourcesException there were no more spares available.
    * @throws ObjectStateException the pool was in the wrong state.
    */
   ObjectLock allocateServer(Integer poolId, Integer clusterId) throws ObjectNotFoundException,
         InsufficientResourcesException, ObjectStateException, java.rmi.RemoteException;


   /**
    * Chooses a server of the spare pool to be removed.
    * @param poolId id of the spare pool.
    * @param clusterId id of the cluster.
    * @return ObjectLock the lock of the selected server.
    */
   ObjectLock chooseServerForRemoval(Integer poolId, Integer clusterId)
         throws ObjectNotFoundException, InsufficientResourcesException, ObjectStateException, java.rmi.RemoteException;


   /**
    * @param serverId the id of a <code>Server</code>
    * @throws ObjectNotFoundException the object was not found.
    * @throws ObjectStateException the object was in the wrong state.
    */
   void releaseServer(int serverId, long lockKey) throws ObjectNotFoundException, ObjectStateException, java.rmi.RemoteException;

   /**
    * @param serverId the id of a <code>Server</code>
    * @throws ObjectNotFoundException the object was not found.
    * @throws ObjectStateException the object was in the wrong state.
    */
   void removeServer(int serverId) throws ObjectStateException, ObjectNotFoundException, java.rmi.RemoteException;

}
