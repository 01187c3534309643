/*
 * Declares a lock manager client proxy: lock by int id, optionally with a millisecond timeout,
 * returning an ObjectLock; unlock needs both the object id and the long lock id.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

public interface ILockManagerProxy {    
    public LockManager create();
    public void remove();
    public boolean isLocked(int lockableId) throws ObjectNotFoundException;
    public ObjectLock lock(int lockableId) throws ObjectNotFoundException, ObjectStateException;
    public ObjectLock lock(int lockableId, long timeoutMillis) throws ObjectNotFoundException, ObjectStateException;
    public void unlock(int lockableId, long lockId) throws ObjectNotFoundException, ObjectStateException;    
}
