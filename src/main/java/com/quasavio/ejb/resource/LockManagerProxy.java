package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import javax.ejb.EJBException;

/**
 * A <code>LockManagerProxy</code> allows client code to call the peculiar methods
 * provided by the  {@link LockManager} remote interface without having to 
 * invoke <code>remove()</code> method on the returned remote interfaces from such methods,
 * or <code>create()</code> before calling methods that don't need the cached remote interface,
 * or to catch <code>RemoteException</code> excceptions.
 * This proxy class makes the code more readible,
 * though it imposes the small additional overhead of mapping each call that involves an EJB interface
 * to home.create()
 */
public class LockManagerProxy implements ILockManagerProxy {

   /**
    * The remote reference created at construction time. <code>null</code> if none.
    */
   private LockManager remote;


   /**
    * Construct a proxy that creates and removes a bean for each call.
    */
   public LockManagerProxy() {
      // Per-call mode: remote stays null, so every method creates its own bean and removes it
      // before returning.
      this(false);
   }

   /**
    * Construct a proxy that can be cached to be used by more than one calls to one or more methods.
    * Note that in this case the caller MUST invoke <code>remove()</code> when done with this proxy.
    * @param multicall true if the remote interface is cached, false if it is to be used once.
    * @see #remove
    */
   public LockManagerProxy(boolean multicall) {
      // Multicall mode caches one bean for all calls until remove() is called. A create failure
      // surfaces here as EJBException.
      if (multicall) {
         remote = create();
      }
   }

   /**
    * Returns the cached remote reference, or creates a new one when none was created at construction time.
    * @return a <code>LockManager</code>
    */
   public LockManager create() {

      // A null remote means per-call mode or a proxy already removed. Either way a fresh bean is
      // returned, and the calling method removes it.
      if (remote == null) {
         try {
            // Naming, create and remote failures are wrapped in the unchecked EJBException, so
            // callers need not catch them.
            return getHome().create();
         }
         catch (javax.naming.NamingException e) {
            throw new EJBException(e.getMessage(), e);
         }
         catch (javax.ejb.CreateException e) {
            throw new EJBException(e.getMessage(), e);
         }
         catch (java.rmi.RemoteException e) {
            throw new EJBException(e.getMessage(), e);
         }
      }
      else {
         return remote;
      }
   }

   /**
    * If a remote reference was created during the proxy construction, than that reference is removed. Otherwise no
    * operation is performed.
    */
   public void remove() {
      try {
         if (remote != null) {
            remote.remove();
            // Cleared only after remove succeeds, so a failed remove keeps the reference and can
            // be retried. Afterwards the proxy behaves as a per-call proxy.
            remote = null;
         }
      }
      catch (java.rmi.RemoteException e) {
         throw new EJBException(e.getMessage(), e);
      }
      catch (javax.ejb.RemoveException e) {
         throw new EJBException(e.getMessage(), e);
      }
   }

   /**
    * Synchronized so the lazy load of the home class happens under one lock. The home itself is
    * fetched from the factory on every call.
    */
   private static synchronized LockManagerHome getHome() throws javax.naming.NamingException {
      return (LockManagerHome) EJBHomeFactory.getFactory().getHome(
            lockManagerHomeClass == null ? (lockManagerHomeClass = loadClass("com.quasavio.ejb.resource.LockManagerHome"))
                  : lockManagerHomeClass);
   }

   /**
    * @see LockManager#isLocked
    */
   public boolean isLocked(int objectId) throws ObjectNotFoundException {
      try {
         LockManager bean = create();
         try {
            return bean.isLocked(objectId);
         }
         finally {
            // Only per-call beans are removed here, because the cached bean must survive for later
            // calls. An exception from remove here replaces any exception thrown by the call
            // above.
            if (remote == null) {
               bean.remove();
            }
         }
      }
      catch (java.rmi.RemoteException e) {
         throw new EJBException(e.getMessage(), e);
      }
      catch (javax.ejb.RemoveException e) {
         throw new EJBException(e.getMessage(), e);
      }
   }

   /**
    * @see LockManager#lock(int, long)
    */
   public ObjectLock lock(int objectId, long expireTime) throws ObjectNotFoundException, ObjectStateException {
      try {

         LockManager bean = create();
         try {
            return bean.lock(objectId, expireTime);
         }
         finally {
            if (remote == null) {
               bean.remove();
            }
         }
      }
      catch (java.rmi.RemoteException e) {
         throw new EJBException(e.getMessage(), e);
      }
      catch (javax.ejb.RemoveException e) {
         throw new EJBException(e.getMessage(), e);
      }
   }


   /**
    * @see LockManager#lock(int)
    */
   public ObjectLock lock(int objectId) throws ObjectNotFoundException, ObjectStateException {
      try {
         LockManager bean = create();
         try {
            return bean.lock(objectId);
         }
         finally {
            if (remote == null) {
               bean.remove();
            }
         }
      }
      catch (java.rmi.RemoteException e) {
         throw new EJBException(e.getMessage(), e);
      }
      catch (javax.ejb.RemoveException e) {
         throw new EJBException(e.getMessage(), e);
      }
   }


   /**
    * @see LockManager#unlock
    */
   public void unlock(int objectId, long key) throws ObjectNotFoundException, ObjectStateException {
      try {
         LockManager bean = create();
         try {
            bean.unlock(objectId, key);
         }
         finally {
            if (remote == null) {
               bean.remove();
            }
         }
      }
      catch (java.rmi.RemoteException e) {
         throw new EJBException(e.getMessage(), e);
      }
      catch (javax.ejb.RemoveException e) {
         throw new EJBException(e.getMessage(), e);
      }
   }

   static Class lockManagerHomeClass; //initialized on 1st use
   /**
    * ClassNotFoundException becomes NoClassDefFoundError, an Error that the proxy methods' catch
    * blocks do not handle.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (final ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
