package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

/**
 * Wraps the SoftwareComponent bean in one of two modes. By default each business method creates
 * its own bean and removes it afterwards. In multicall mode one bean is created in the constructor
 * and reused until remove().
 */
public class SoftwareComponentProxy implements ISoftwareComponentProxy {
	/**
	 * Non-null only in multicall mode, until remove() clears it. Every business method checks this
	 * field to decide whether to remove the bean it used.
	 */
	private SoftwareComponent remote;

	public SoftwareComponentProxy() {
		this(false);
	}

	/**
	 * With multicall true the bean is created at once, so a lookup or create failure is thrown
	 * from the constructor as EJBException.
	 */
	public SoftwareComponentProxy(boolean multicall) {
		if (multicall) {
			remote = create();
		}
	}

	/**
	 * Cached home interface Class, set once under the class lock in getHome().
	 */
	static Class softwareComponentHomeClass;

	/**
	 * Returns the held bean in multicall mode; otherwise returns a new bean on every call, which
	 * the caller must remove. Naming, create and remote failures are rethrown as unchecked
	 * EJBException with the cause kept.
	 */
	public SoftwareComponent create() {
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
	 * Does nothing when no bean is held, so calling it twice is harmless.
	 */
	public void remove() {
		try {
			if (remote != null) {
				remote.remove();
				// Cleared only after remove() succeeds; if it throws, the field keeps the bean.
				// Once cleared, later calls fall back to a new bean per call.
				remote = null;
			}
		} catch (java.rmi.RemoteException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		} catch (javax.ejb.RemoveException ex) {
			throw new javax.ejb.EJBException(ex.getMessage(), ex);
		}
	}

	/**
	 * Synchronized so the Class cache is filled once across threads. Only the Class is cached; the
	 * home itself is fetched from the factory on every call.
	 */
	private static synchronized SoftwareComponentHome getHome()
			throws javax.naming.NamingException {
		Class cls;
		if ((cls = softwareComponentHomeClass) == null) {
			cls = loadClass("com.quasavio.ejb.dcm.interaction.SoftwareComponentHome");
			softwareComponentHomeClass = cls;
		}
		return (SoftwareComponentHome) EJBHomeFactory.getFactory().getHome(cls);
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public java.lang.Integer checkStatus(int softwareId, int deviceId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				return _instance.checkStatus(softwareId, deviceId);
			} finally {
				// Runs even when the business call throws, so a per-call bean is never left
				// behind. An exception from remove() here replaces any exception the call threw.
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
	public java.lang.Integer install(int softwareId, int deviceId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				return _instance.install(softwareId, deviceId);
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
	public void postInstall(int requestId, boolean successfulRequest) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				_instance.postInstall(requestId, successfulRequest);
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
	public void postStart(int requestId, boolean successfulRequest) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				_instance.postStart(requestId, successfulRequest);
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
	public void postStop(int requestId, boolean successfulRequest) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				_instance.postStop(requestId, successfulRequest);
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
	public void postUninstall(int requestId, boolean successfulRequest)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				_instance.postUninstall(requestId, successfulRequest);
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
	public java.lang.Integer start(int softwareId, int deviceId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				return _instance.start(softwareId, deviceId);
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
	public java.lang.Integer stop(int softwareId, int deviceId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				return _instance.stop(softwareId, deviceId);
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
	public java.lang.Integer uninstall(int softwareId, int deviceId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SoftwareComponent _instance = create();
			try {
				return _instance.uninstall(softwareId, deviceId);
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
	 * A missing class becomes NoClassDefFoundError, an Error, so catch blocks for Exception do not
	 * see it. The message is kept but the cause is not attached.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
