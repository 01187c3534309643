/*
 * Hides the BootServerComponent remote bean behind plain method calls. RemoteException,
 * CreateException, NamingException and RemoveException are turned into an EJBException with the
 * original as its cause, while DcmInteractionException passes through. The home comes from
 * EJBHomeFactory, with the home class loaded on first use and kept in a static field shared by all
 * instances. Without multicall, every call creates a bean, invokes one method and removes the
 * bean. With multicall, a single bean is created in the constructor, serves every call and lives
 * until remove() is called.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class BootServerComponentProxy implements IBootServerComponentProxy {
  private com.quasavio.ejb.dcm.interaction.BootServerComponent remote;

  public BootServerComponentProxy() {
    this(false);
  }
  /**
   * In multicall mode the bean is created eagerly, so a lookup or create failure surfaces here as
   * an EJBException.
   */
  public BootServerComponentProxy(boolean multicall) {
    if (multicall) {
      remote = create();
    }
  }
  /**
   * Hands back the held bean when there is one; otherwise creates a new one without storing it,
   * leaving its removal to the caller.
   */
  public com.quasavio.ejb.dcm.interaction.BootServerComponent create() {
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
   * Removes the held bean and nulls the field, so a repeated call is a no-op; in single-call mode
   * there is nothing to remove.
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
  private synchronized static BootServerComponentHome getHome() throws NamingException {
    return (BootServerComponentHome) EJBHomeFactory.getFactory().getHome((homeClass == null) ? (homeClass = loadClass("com.quasavio.ejb.dcm.interaction.BootServerComponentHome")) : homeClass);
  }
  static Class homeClass;
  public java.lang.Integer installImage(int bootServerServiceId, int softwareStackId, int deviceId) throws DcmInteractionException {
    try {
      com.quasavio.ejb.dcm.interaction.BootServerComponent _ejb = create();
      try {
        return _ejb.installImage(bootServerServiceId, softwareStackId, deviceId);
      } finally {
        // Only a per-call bean is removed here. The finally block also runs when installImage
        // throws, and a RemoveException from it becomes an EJBException.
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
  public void postInstallImage(int softwareInstallRequestId) throws DcmInteractionException {
    try {
      com.quasavio.ejb.dcm.interaction.BootServerComponent _ejb = create();
      try {
        _ejb.postInstallImage(softwareInstallRequestId);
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
  public void postUploadImage(int softwareInstallRequestId) throws DcmInteractionException {
    try {
      com.quasavio.ejb.dcm.interaction.BootServerComponent _ejb = create();
      try {
        _ejb.postUploadImage(softwareInstallRequestId);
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
  public java.lang.Integer uploadImage(int bootServerServiceId, int softwareStackId) throws DcmInteractionException {
    try {
      com.quasavio.ejb.dcm.interaction.BootServerComponent _ejb = create();
      try {
        return _ejb.uploadImage(bootServerServiceId, softwareStackId);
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
  /**
   * A missing class is reported as NoClassDefFoundError, an Error that callers of getHome do not
   * catch.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException exc) {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }
}
