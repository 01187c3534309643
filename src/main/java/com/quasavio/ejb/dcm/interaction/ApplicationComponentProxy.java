/*
 * Wraps the ApplicationComponent remote bean so callers see no checked remote, create, naming or
 * remove exceptions: each is rethrown as an EJBException carrying the original, while
 * DcmInteractionException passes through. The home is found through EJBHomeFactory, with the home
 * class cached in a static field. With multicall false, each upgrade call creates a bean, uses it
 * and removes it. With multicall true, one bean is created at construction and reused until
 * remove() is called.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class ApplicationComponentProxy implements IApplicationComponentProxy {
  private com.quasavio.ejb.dcm.interaction.ApplicationComponent remote;

  public ApplicationComponentProxy() {
    this(false);
  }
  public ApplicationComponentProxy(boolean multicall) {
    if (multicall) {
      remote = create();
    }
  }
  /**
   * Returns the cached bean in multicall mode; otherwise it returns a new bean that is not stored,
   * so the caller owns it.
   */
  public com.quasavio.ejb.dcm.interaction.ApplicationComponent create() {
    if (remote == null) {
      try {
        return getHome().create();
      } catch (RemoteException exc) {
        throw new EJBException(exc.getMessage(), exc);
      } catch (CreateException exc) {
        throw new EJBException(exc.getMessage(), exc);
      } catch (NamingException exc) {
        throw new EJBException(exc.getMessage(), exc);
      }
    } else {
      return remote;
    }
  }
  /**
   * Releases the bean held in multicall mode and clears the field; with no held bean it does
   * nothing.
   */
  public void remove() {
    try {
      if (remote != null) {
        remote.remove();
        remote = null;
      }
    } catch (RemoveException exc) {
      throw new EJBException(exc.getMessage(), exc);
    } catch (RemoteException exc) {
      throw new EJBException(exc.getMessage(), exc);
    }
  }
  /**
   * Synchronized so that concurrent first calls load the home class only once; later calls reuse
   * homeClass.
   */
  private synchronized static ApplicationComponentHome getHome() throws NamingException {
    return (ApplicationComponentHome) EJBHomeFactory.getFactory().getHome((homeClass == null) ? (homeClass = loadClass("com.quasavio.ejb.dcm.interaction.ApplicationComponentHome")) : homeClass);
  }
  static Class homeClass;
  public java.lang.Integer disruptiveUpgrade(int requestId, Integer softwareStackId) throws EJBException, DcmInteractionException {
    try {
      com.quasavio.ejb.dcm.interaction.ApplicationComponent _ejb = create();
      try {
        return _ejb.disruptiveUpgrade(requestId, softwareStackId);
      } finally {
        // A null remote means this bean came fresh from create() for this call alone, so it is
        // removed here even when the call throws.
        if (remote == null) {
          _ejb.remove();
        }
      }
    } catch (RemoteException exc) {
      throw new EJBException(exc.getMessage(), exc);
    } catch (RemoveException exc) {
      throw new EJBException(exc.getMessage(), exc);
    }
  }
  public java.lang.Integer nonDisruptiveUpgrade(int requestId, Integer softwareStackId) throws EJBException, DcmInteractionException {
    try {
      com.quasavio.ejb.dcm.interaction.ApplicationComponent _ejb = create();
      try {
        return _ejb.nonDisruptiveUpgrade(requestId, softwareStackId);
      } finally {
        if (remote == null) {
          _ejb.remove();
        }
      }
    } catch (RemoteException exc) {
      throw new EJBException(exc.getMessage(), exc);
    } catch (RemoveException exc) {
      throw new EJBException(exc.getMessage(), exc);
    }
  }
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException exc) {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }
}
