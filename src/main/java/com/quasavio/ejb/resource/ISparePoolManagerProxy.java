package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import javax.ejb.EJBException;

/**
 * A <code>ISparePoolManagerProxy</code> allows client code to call the peculiar methods provided by the
 * {@link SparePoolManager} remote interface without having to invoke <code>remove()</code> method on the returned remote
 * interfaces from such methods, or <code>create()</code> before calling methods that don't need the cached remote
 * interface, or to catch <code>RemoteException</code> excceptions. This proxy class makes the code more readible,
 * though it imposes the small additional overhead of mapping each call that involves an EJB interface to home.create()
 */
public interface ISparePoolManagerProxy {
   /**
    * Returns the cached remote reference, or creates a new one when none was created at construction time.
    * @return a <code>SparePoolManager</code>
    */
   SparePoolManager create();

   /**
    * If a remote reference was created during the proxy construction, than that reference is removed. Otherwise
    * no operation is performed.
    */
   void remove();

   /**
    * @param serverId the id of a <code>Server</code>
    * @throws ObjectStateException the server was in the wrong state
    * @throws ObjectNotFoundException the server could not be found
    * @see SparePoolManager#addServer
    */
   void addServer(int serverId) throws ObjectStateException, ObjectNotFoundException;

   /**
    * @param poolId the id of the spare pool
    * @param clusterId
    * @return ObjectLock the lock of the selected server.
    * @throws EJBException
    * @throws ObjectNotFoundException
    * @throws InsufficientResourcesException
    * @throws ObjectStateException
    * @see SparePoolManager#allocateServer
    */
   ObjectLock allocateServer(Integer poolId, Integer clusterId) throws EJBException, ObjectNotFoundException, InsufficientResourcesException,
         ObjectStateException;

   /**
    * Choose a server for removal from the pool
    * @param poolId
    * @param clusterId
    * @return ObjectLock the lock of the selected server.
    * @throws EJBException
    * @throws ObjectNotFoundException
    * @throws InsufficientResourcesException
    * @throws ObjectStateException
    * @see SparePoolManager#chooseServerForRemoval
    */
   ObjectLock chooseServerForRemoval(Integer poolId, Integer clusterId) throws EJBException, ObjectNotFoundException,
         InsufficientResourcesException, ObjectStateException;

   /**
    * @param serverId the id of a <code>Server</code>
    * @throws EJBException
    * @throws ObjectNotFoundException
    * @throws ObjectStateException
    */
   void releaseServer(int serverId, long lockKey) throws EJBException, ObjectNotFoundException, ObjectStateException;

   /**
    * @param serverId the id of a <code>Server</code>
    * @throws ObjectStateException the server was in the wrong state
    * @throws ObjectNotFoundException the server could not be found
    * @see SparePoolManager#removeServer
    */
   void removeServer(int serverId) throws ObjectStateException, ObjectNotFoundException;
}
