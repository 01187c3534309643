package com.quasavio.ejb.deadaptor;

import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Works in two modes. By default each operation creates a bean reference and removes it
 * afterwards. In multicall mode one reference is held in remote and reused until remove() is
 * called. Checked EJB, naming and remote exceptions become EJBException, so callers see only the
 * business exceptions.
 */
public class DEAdaptorProxy implements IDEAdaptorProxy {

  private DEAdaptor remote;

  /**
   * Create a proxy that obtains a new EJB reference for each operation.
   */
  public DEAdaptorProxy() {
    // False selects per-call mode, so remote stays null.
    this(false);
    
  }

  /**
   * Create a single EJB reference for all subsequent operations.
   * The client must call {@link #remove()} when done.
   */
  public DEAdaptorProxy(boolean multicall) {
    if (multicall) {
      // The reference is created eagerly, so a naming or creation failure surfaces here as
      // EJBException.
      remote = create();
    }
  }

  /**
   * Proxy around the home.create method for EJB access.
   */
  public DEAdaptor create() {
    // With no shared reference, each call returns a new one that the caller must remove. Otherwise
    // the shared one is returned and must be left for remove().
    if (remote == null) {
      try {
        return getHome().create();
      }
      catch (NamingException e) {
        // Wrapped so the interface methods need not declare naming, creation or remote exceptions.
        throw new EJBException(e.getMessage(), e);
      }
      catch (CreateException e) {
        throw new EJBException(e.getMessage(), e);
      }
      catch (java.rmi.RemoteException e) {
        throw new EJBException(e.getMessage(), e);
      }
    } else {
      return remote; 
    }
  }
  
  /**
   * Release single EJB reference.
   */
  public void remove() {
    try {
      if (remote != null) {
        remote.remove();
        // Cleared only after a successful remove. Later operations then fall back to per-call
        // references, and a second remove() does nothing.
        remote = null;
      }
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    }

  }

  /**
   * Retrieve home factory using JNDI
   */
  private static synchronized DEAdaptorHome getHome() throws NamingException {
    // The lock on the class makes the lazy fill of deAdaptorHomeClass happen once. A missing home
    // class becomes NoClassDefFoundError through loadClass, not EJBException.
    return (DEAdaptorHome) EJBHomeFactory.getFactory().getHome(deAdaptorHomeClass == null ? (deAdaptorHomeClass = loadClass("com.quasavio.ejb.deadaptor.DEAdaptorHome")) : deAdaptorHomeClass);
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#addServer(
   *      int, int, int)
   * 
   */
  public void addServer(int workflowID, int clusterID, int serverID)
      throws ObjectNotFoundException, ObjectStateException {
    try {
      DEAdaptor autoRemote = create();
      try {
        autoRemote.addServer(workflowID, clusterID, serverID);
      } finally {
        // Only a per-call reference is removed here; a shared one stays open. The finally runs
        // even when the business call throws. If remove itself fails, its EJBException replaces
        // the method's result or business exception.
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#allocateIpaddress(
   *      int, int)
   * 
   */
  public String allocateIpaddress(int nicID, int subnetworkID)
      throws InsufficientResourcesException,
      ObjectNotFoundException {
    try {
      DEAdaptor autoRemote = create();
      try {
        return autoRemote.allocateIpaddress(nicID, subnetworkID);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#allocateServer(
   *      int, java.lang.Integer, java.lang.Integer, java.lang.Integer)
   * 
   */
  public int allocateServer(int workflowID, Integer poolID,
      Integer clusterID, Integer serverID)
      throws InsufficientResourcesException,
      ObjectNotFoundException, ObjectStateException {
    try {
      DEAdaptor autoRemote = create();
      try {
        return autoRemote.allocateServer(workflowID, poolID,
                clusterID, serverID);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#chooseServerForRemoval(
   *      int, java.lang.Integer, java.lang.Integer, java.lang.Integer)
   * 
   */
  public int chooseServerForRemoval(int workflowID,
      Integer poolID, Integer clusterID, Integer serverID)
      throws InsufficientResourcesException,
      ObjectNotFoundException, ObjectStateException {
    try {
      DEAdaptor autoRemote = create();
      try {
        return autoRemote.chooseServerForRemoval(workflowID, poolID,
                clusterID, serverID);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#obtainLock(
   *      int, int, long)
   * 
   */
  public ObjectLock obtainLock(int workflowID, int objectID,
      long ttl) throws ObjectNotFoundException, ObjectStateException {
    try {
      DEAdaptor autoRemote = create();
      try {
        return autoRemote.obtainLock(workflowID, objectID, ttl);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#releaseLock(
   *      int, int, long)
   * 
   */
  public void releaseLock(int workflowID, int objectID, long tlid)
      throws ObjectNotFoundException, ObjectStateException {
    try {
      DEAdaptor autoRemote = create();
      try {
        autoRemote.releaseLock(workflowID, objectID, tlid);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#releaseServer(
   *      int, int)
   * 
   */
  public void releaseServer(int workflowID, int serverID)
      throws ObjectNotFoundException, ObjectStateException {
    try {
      DEAdaptor autoRemote = create();
      try {
        autoRemote.releaseServer(workflowID, serverID);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * If an EJB instance is not already opened, create one and close it after
   * this method
   * 
   * @see com.quasavio.ejb.deadaptor.DEAdaptor#removeServer(
   *      int, int)
   * 
   */
  public void removeServer(int workflowID, int serverID)
      throws ObjectNotFoundException {
    try {
      DEAdaptor autoRemote = create();
      try {
        autoRemote.removeServer(workflowID, serverID);
      } finally {
        if (remote == null) {
          autoRemote.remove();
        }
      }
    } catch (RemoveException e) {
      throw new EJBException(e.getMessage(), e);
    } catch (RemoteException e) {
      throw new EJBException(e.getMessage(), e);
    }
  }

  /**
   * Set lazily by getHome and always read under its class lock.
   */
  static Class deAdaptorHomeClass;

  /**
   * Loads a class by name, turning a missing class into an error.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turned into an Error because getHome declares only NamingException. The EJBException
      // handlers in the callers do not catch it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
