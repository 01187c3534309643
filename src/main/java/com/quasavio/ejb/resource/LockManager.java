package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

/** 
 * A <code>LockManager</code> provides the methods for locking and unlocking objects identified
 * by an int id.
 */
public interface LockManager extends javax.ejb.EJBObject {

   /**
    * @param objectId the id of the object
    * @return returns true if the object is currently locked, false otherwise
    * @throws ObjectNotFoundException the object associated with the lock could not be found
    */
   public boolean isLocked(int objectId) throws ObjectNotFoundException, java.rmi.RemoteException;

   /**
    * @param objectId the id of the object
    * @param expireTime the expiry time of the lock
    * @return returns the ObjectLock object of the locked object.
    * @throws ObjectNotFoundException the object associated with the lock could not be found
    * @throws ObjectStateException the object was in the wrong state
    */
   public ObjectLock lock(int objectId, long expireTime)
         throws ObjectNotFoundException, ObjectStateException, java.rmi.RemoteException;

   /**
    * Locks the object.
    * @param objectId the id of the object
    * @return returns the ObjectLock object of the locked object.
    * @throws ObjectNotFoundException the object associated with the lock could not be found
    * @throws ObjectStateException the object was in the wrong state
    */
   public ObjectLock lock(int objectId)
         throws ObjectNotFoundException, ObjectStateException, java.rmi.RemoteException;

   /**
    * @param objectId the id of the object
    * @param lockKey the lock key, returned from <code>lock</code>
    * @throws ObjectNotFoundException the object associated with the lock could not be found
    * @throws ObjectStateException the object was in the wrong state
    */
   public void unlock(int objectId, long lockKey)
         throws ObjectNotFoundException, ObjectStateException, java.rmi.RemoteException;
}
