package com.quasavio.ejb.dcm.interaction;

/**
 * Has the same two modes as SwitchComponentProxy. In single-call mode a SwitchFabricComponent bean
 * is created and removed for each method call. In multicall mode one bean is reused until remove()
 * clears it.
 */
public class SwitchFabricComponentProxy implements
		com.quasavio.ejb.dcm.interaction.ISwitchFabricComponentProxy {
	private com.quasavio.ejb.dcm.interaction.SwitchFabricComponent remote;

	/**
	 * Creates a new SwitchFabricComponentProxy.
	 */
	public SwitchFabricComponentProxy() {
		this(false);
	}

	/**
	 * Creates a new com.quasavio.ejb.dcm.interaction.SwitchFabricComponentProxy.
	 * 
	 * @param multicall
	 *            the create mode.
	 */
	public SwitchFabricComponentProxy(boolean multicall) {
		// A lookup or create failure here leaves the constructor as an EJBException.
		if (multicall) {
			this.remote = create();
		}
	}

	/**
	 * Creates a new com.quasavio.ejb.dcm.interaction.SwitchFabricComponent
	 * EJB object.
	 * 
	 * @return a new interface instance.
	 */
	public com.quasavio.ejb.dcm.interaction.SwitchFabricComponent create() {
		// Returns the cached bean only in multicall mode. A new bean returned here belongs to the
		// caller, who must remove it.
		if (null != this.remote) {
			return this.remote;
		} else {
			try {
				return getHome().create();
			} catch (javax.naming.NamingException namingException) {
				throw new javax.ejb.EJBException(namingException.getMessage(),
						namingException);
			} catch (javax.ejb.CreateException createException) {
				throw new javax.ejb.EJBException(createException.getMessage(),
						createException);
			} catch (java.rmi.RemoteException remoteException) {
				throw new javax.ejb.EJBException(remoteException.getMessage(),
						remoteException);
			}
		}
	}

	/**
	 * Removes this object from the EJB handle.
	 */
	public void remove() {
		try {
			if (null != this.remote) {
				this.remote.remove();
				this.remote = null;
			}
		} catch (java.rmi.RemoteException remoteException) {
			throw new javax.ejb.EJBException(remoteException.getMessage(),
					remoteException);
		} catch (javax.ejb.RemoveException removeException) {
			throw new javax.ejb.EJBException(removeException.getMessage(),
					removeException);
		}
	}

	/*
	 * Retrieves the home interface for this proxy.
	 * 
	 * @return the remote home interface.
	 */
	private static synchronized com.quasavio.ejb.dcm.interaction.SwitchFabricComponentHome getHome()
			throws javax.naming.NamingException {
		// Static and synchronized so the shared Class field is filled once under the class lock.
		// The first call loads the home interface by name.
		return (com.quasavio.ejb.dcm.interaction.SwitchFabricComponentHome) com.quasavio.kanaha.util.j2ee.EJBHomeFactory
				.getFactory()
				.getHome(
						switchFabricComponentHomeClass == null ? (switchFabricComponentHomeClass = classForName("com.quasavio.ejb.dcm.interaction.SwitchFabricComponentHome"))
								: switchFabricComponentHomeClass);
	}

	/**
	 * The createVLAN method.
	 * 
	 * @param switchFabricId
	 * @param vlanName
	 * @param vlanNumber
	 * @param subnetworkId
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer[] createVLAN(int switchFabricId, java.lang.String vlanName,
			int vlanNumber, int subnetworkId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchFabricComponent bean = create();
			try {
				return bean.createVLAN(switchFabricId, vlanName, vlanNumber,
						subnetworkId);
			} finally {
				// A bean made for this call is removed even if createVLAN throws. A remove failure
				// then replaces the original exception and is wrapped below.
				if (this.remote == null) {
					bean.remove();
				}
			}
		} catch (javax.ejb.RemoveException removeException) {
			throw new javax.ejb.EJBException(removeException.getMessage(),
					removeException);
		} catch (java.rmi.RemoteException remoteException) {
			throw new javax.ejb.EJBException(remoteException.getMessage(),
					remoteException);
		}
	}

	/**
	 * The removeVLAN method.
	 * 
	 * @param switchFabricId
	 * @param vlanId
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer[] removeVLAN(int switchFabricId, int vlanId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchFabricComponent bean = create();
			try {
				// Follows the same lifecycle as createVLAN, and a DcmInteractionException passes
				// through unwrapped.
				return bean.removeVLAN(switchFabricId, vlanId);
			} finally {
				if (this.remote == null) {
					bean.remove();
				}
			}
		} catch (javax.ejb.RemoveException removeException) {
			throw new javax.ejb.EJBException(removeException.getMessage(),
					removeException);
		} catch (java.rmi.RemoteException remoteException) {
			throw new javax.ejb.EJBException(remoteException.getMessage(),
					remoteException);
		}
	}

	/*
	 * Cached class object of the home interface.
	 */
	static Class switchFabricComponentHomeClass;

	/*
	 * Retrieves the Class object that represents the class or interface with
	 * the given string name. Works like Class.forName(...), however, rethrows
	 * ClassNotFoundException as NoClassDefFoundError.
	 * 
	 * @param className the fully qualified name of the desired class.
	 * 
	 * @return a Class object for the class with the specified name
	 * 
	 * @exception NoClassDefFoundError class with name className could not be
	 * loaded or not found.
	 */
	static Class classForName(String className) {
		try {
			// Rethrown as an Error rather than a checked exception, so the call fits inside the
			// conditional expression in getHome.
			return Class.forName(className);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}
}
