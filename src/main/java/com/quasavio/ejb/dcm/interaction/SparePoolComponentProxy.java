/*
 * Wraps the SparePoolComponent bean in the same create, delegate and conditional-remove pattern as
 * SoftwareStackComponentProxy. Checked remote, naming and lifecycle exceptions become
 * EJBException, while DcmInteractionException reaches the caller as is. Built with multicall true,
 * the proxy keeps one bean in remote for every call until remove(). Otherwise initializeServer and
 * cleanupServer each create a bean and remove it in their finally block.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

public class SparePoolComponentProxy implements ISparePoolComponentProxy {
	/**
	 * Held bean, or null when each call uses a short-lived bean of its own.
	 */
	private SparePoolComponent remote;

	public SparePoolComponentProxy() {
		this(false);
	}

	/**
	 * create() runs while remote is null, so it always builds a new bean here; that bean stays
	 * until remove() is called.
	 */
	public SparePoolComponentProxy(boolean multicall) {
		if (multicall) {
			remote = create();
		}
	}

	static Class sparePoolComponentHomeClass;

	public SparePoolComponent create() {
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
	 * No-op without a held bean; once removal succeeds, remote is null and later calls fall back
	 * to per-call beans.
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

	private static synchronized SparePoolComponentHome getHome()
			throws javax.naming.NamingException {
		Class cls;
		// Loads the SparePoolComponentHome Class only on the first call; synchronization keeps the
		// check and the static write together.
		if ((cls = sparePoolComponentHomeClass) == null) {
			cls = loadClass("com.quasavio.ejb.dcm.interaction.SparePoolComponentHome");
			sparePoolComponentHomeClass = cls;
		}
		return (SparePoolComponentHome) EJBHomeFactory.getFactory().getHome(cls);
	}

	/**
	 * Delegates to the bean; the bean is removed afterwards unless this proxy
	 * holds a multicall instance.
	 */
	public java.lang.Integer cleanupServer(int sparePoolId, int serverId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SparePoolComponent _instance = create();
			try {
				return _instance.cleanupServer(sparePoolId, serverId);
			} finally {
				// Runs after cleanupServer returns or throws; a failing remove replaces either
				// outcome with EJBException.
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
	public java.lang.Integer initializeServer(int sparePoolId, int serverId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			SparePoolComponent _instance = create();
			try {
				return _instance.initializeServer(sparePoolId, serverId);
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

	static Class loadClass(String className) {
		try {
			// A missing class surfaces as NoClassDefFoundError rather than an EJBException.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
