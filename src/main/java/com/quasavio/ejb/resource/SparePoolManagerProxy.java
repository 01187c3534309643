package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import javax.ejb.EJBException;

/**
 * A <code>SparePoolManagerProxy</code> allows client code to call the peculiar methods
 * provided by the  {@link SparePoolManager} remote interface without having to 
 * invoke <code>remove()</code> method on the returned remote interfaces from such methods,
 * or <code>create()</code> before calling methods that don't need the cached remote interface,
 * or to catch <code>RemoteException</code> excceptions.
 * This proxy class makes the code more readible,
 * though it imposes the small additional overhead of mapping each call that involves an EJB interface
 * to home.create()
 */
public class SparePoolManagerProxy implements ISparePoolManagerProxy {

   /**
    * The remote reference created at construction time. <code>null</code> if none.
    */
   private SparePoolManager remote;


   /**
    * Construct a proxy that creates and removes a bean for each call.
    */
   public SparePoolManagerProxy() {
      // Per-call mode: remote stays null, so each method creates its own bean and removes it
      // before returning.
      this(false);
   }

   /**
    * Construct a proxy that can be cached to be used by more than one calls to one or more methods.
    * Note that in this case the caller MUST invoke <code>remove()</code> when done with this proxy.
    * @param multicall true if the remote interface is cached, false if it is to be used once.
    * @see #remove
    */
   public SparePoolManagerProxy(boolean multicall) {
      // Multicall mode caches one bean for all calls until remove() is called. A create failure
      // surfaces here as EJBException.
      if (multicall) {
         remote = create();
      }
   }

   /**
    * Returns the cached remote reference, or creates a new one when none was created at construction time.
    * @return a <code>SparePoolManager</code>
    */
   public SparePoolManager create() {

      // Null means per-call mode or an already removed proxy. A fresh bean is returned, and the
      // calling method removes it.
      if (remote == null) {
         try {
            // Checked naming, create and remote exceptions are wrapped in the unchecked
            // EJBException.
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
            // Cleared only after remove succeeds, so a failed remove can be retried. Afterwards
            // the proxy works as a per-call proxy.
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
    * Synchronized so the home class is loaded lazily under one lock. The home itself is fetched
    * from the factory on every call.
    */
   private static synchronized SparePoolManagerHome getHome() throws javax.naming.NamingException {
      return (SparePoolManagerHome) EJBHomeFactory.getFactory().getHome(
            sparePoolManagerHomeClass == null ? (sparePoolManagerHomeClass = loadClass("com.quasavio.ejb.resource.SparePoolManagerHome"))
                  : sparePoolManagerHomeClass);
   }

   /**
    * @see SparePoolManager#addServer
    */
   public void addServer(int serverId) throws ObjectStateException, ObjectNotFoundException {
      try {
         SparePoolManager bean = create();
         try {
            bean.addServer(serverId);
         }
         finally {
            // Only per-call beans are removed, because the cached bean must outlive this call. An
            // exception from remove in this finally block replaces one thrown by the call.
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
    * @see SparePoolManager#allocateServer
   */
   public ObjectLock allocateServer(Integer poolId, Integer clusterId) throws EJBException, ObjectNotFoundException,
         InsufficientResourcesException, ObjectStateException {

      try {
         SparePoolManager bean = create();
         try {
            // The returned lock is a plain serializable value, so it stays usable after a per-call
            // bean has been removed.
            return bean.allocateServer(poolId, clusterId);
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
    *  @see SparePoolManager#chooseServerForRemoval
    */
   public ObjectLock chooseServerForRemoval(Integer poolId, Integer clusterId) throws EJBException, ObjectNotFoundException,
         InsufficientResourcesException, ObjectStateException {
      try {
         SparePoolManager bean = create();
         try {
            return bean.chooseServerForRemoval(poolId, clusterId);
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
    * @see SparePoolManager#releaseServer
    */
   public void releaseServer(int serverId, long lockKey) throws EJBException, ObjectNotFoundException, ObjectStateException {
      try {
         SparePoolManager bean = create();
         try {
            bean.releaseServer(serverId, lockKey);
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
    * @see SparePoolManager#removeServer
    */
   public void removeServer(int serverId) throws ObjectStateException, ObjectNotFoundException {
      try {
         SparePoolManager bean = create();
         try {
            bean.removeServer(serverId);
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

   static Class sparePoolManagerHomeClass; //initialized on 1st use
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      }
      catch (final ClassNotFoundException e) {
         // ClassNotFoundException becomes NoClassDefFoundError, an Error that the proxy methods do
         // not catch.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
