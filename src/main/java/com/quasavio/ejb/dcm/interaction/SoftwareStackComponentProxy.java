/*
 * Wraps the remote SoftwareStackComponent bean so callers get the unchecked EJBException instead
 * of checked RMI, naming and lifecycle exceptions, while DcmInteractionException passes through
 * unwrapped. Each business method gets a bean from create(), delegates to it, and in a finally
 * block removes that bean unless the proxy holds one in remote. The remote field is the only
 * per-instance state: the multicall constructor sets it, every call reuses it, and remove() clears
 * it. The home interface's Class is loaded once and kept in a static field.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

public class SoftwareStackComponentProxy implements ISoftwareStackComponentProxy {
	/**
	 * Bean held for multicall use; null means every business call creates and removes a bean of
	 * its own.
	 */
	private SoftwareStackComponent remote;

	public SoftwareStackComponentProxy() {
		this(false);
	}

	/**
	 * remote is still null when create() runs here, so a new bean is always made and the caller
	 * must end with remove() to release it. With false, no bean exists until a business method
	 * runs.
	 */
	public SoftwareStackComponentProxy(boolean multicall) {
		if (multicall) {
			remote = create();
		}
	}

	static Class softwareStackComponentHomeClass;

	/**
	 * Returns the held bean if there is one. Otherwise it asks the home for a new bean on each
	 * call, wrapping NamingException, CreateException and RemoteException in EJBException with the
	 * cause kept.
	 */
	public SoftwareStackComponent create() {
		if (remote == null) {
			try {
				return getHome().create();
			} catch (javax.naming.NamingException ex) {
				throw new javax.ejb.EJBException(ex.getMessage(), ex);
			} catch (javax.ejb.CreateException ex) {
				throw new javax.ejb.EJBException(ex.getMessage(), ex);
			} catch (java.rmi.RemoteException ex) {
				throw new javax.ejb.EJBException(ex.getMessage(), ex);
			}
		} else {
			return remote;
		}
	}

	/**
	 * Does nothing without a held bean. After success remote is null, so later calls fall back to
	 * per-call beans. If the bean's remove fails, remote stays set and the failure comes back as
	 * EJBException.
	 */
	public void remove() {
		try {
			if (remote != null) {
				remote.remove();
				remote = null;
			}
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	private static synchronized SoftwareStackComponentHome getHome()
			throws javax.naming.NamingException {
		Class cls;
		// Only the first call loads the Class; because the method is synchronized, the null check
		// and the write to the static field happen together.
		if ((cls = softwareStackComponentHomeClass) == null) {
			cls = loadClass("com.quasavio.ejb.dcm.interaction.SoftwareStackComponentHome");
			softwareStackComponentHomeClass = cls;
		}
		return (SoftwareStackComponentHome) EJBHomeFactory.getFactory().getHome(cls);
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public java.lang.Integer install(int softwareStackId, int deviceId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			// Example: two install calls on new SoftwareStackComponentProxy() create two beans and
			// remove each one. On new SoftwareStackComponentProxy(true), both calls use the one
			// held bean and nothing is removed.
			SoftwareStackComponent _instance = create();
			try {
				return _instance.install(softwareStackId, deviceId);
			} finally {
				// Runs whether the call returned or threw; an exception from _instance.remove()
				// replaces that outcome and reaches the caller as EJBException.
				if (remote == null) {
					_instance.remove();
				}
			}
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public void postInstall(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareStackComponent _instance = create();
			try {
				// Keyed by a single request id; the overload below passes the stack and device ids
				// instead.
				_instance.postInstall(requestId);
			} finally {
				if (remote == null) {
					_instance.remove();
				}
			}
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public void postInstall(int softwareStackId, int deviceId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareStackComponent _instance = create();
			try {
				_instance.postInstall(softwareStackId, deviceId);
			} finally {
				if (remote == null) {
					_instance.remove();
				}
			}
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public void postUninstall(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareStackComponent _instance = create();
			try {
				_instance.postUninstall(requestId);
			} finally {
				if (remote == null) {
					_instance.remove();
				}
			}
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public void postUninstall(int softwareStackId, int deviceId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareStackComponent _instance = create();
			try {
				_instance.postUninstall(softwareStackId, deviceId);
			} finally {
				if (remote == null) {
					_instance.remove();
				}
			}
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public java.lang.Integer uninstall(int softwareStackId, int deviceId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareStackComponent _instance = create();
			try {
				return _instance.uninstall(softwareStackId, deviceId);
			} finally {
				if (remote == null) {
					_instance.remove();
				}
			}
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * A class that Class.forName cannot find becomes NoClassDefFoundError, an Error that no
	 * handler in this class catches.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
