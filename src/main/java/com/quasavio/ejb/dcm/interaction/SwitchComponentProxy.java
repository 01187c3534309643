package com.quasavio.ejb.dcm.interaction;

/**
 * Wraps the SwitchComponent EJB in one of two modes. In single-call mode each business method
 * creates a fresh bean and removes it afterwards. In multicall mode one bean is created up front
 * and reused until remove() is called.
 */
public class SwitchComponentProxy implements
		com.quasavio.ejb.dcm.interaction.ISwitchComponentProxy {
	/**
	 * Non-null only in multicall mode, from construction until a successful remove(). Every
	 * business method checks whether it is null to decide whether to remove the bean it used.
	 */
	private com.quasavio.ejb.dcm.interaction.SwitchComponent remote;

	/**
	 * Creates a new SwitchComponentProxy.
	 */
	public SwitchComponentProxy() {
		// Defaults to single-call mode, so no bean is looked up until the first business call.
		this(false);
	}

	/**
	 * Creates a new com.quasavio.ejb.dcm.interaction.SwitchComponentProxy.
	 * 
	 * @param multicall
	 *            the create mode.
	 */
	public SwitchComponentProxy(boolean multicall) {
		// In multicall mode the bean is obtained here, so a lookup or create failure leaves the
		// constructor as an EJBException. create() runs while remote is still null, so it builds a
		// new bean.
		if (multicall) {
			this.remote = create();
		}
	}

	/**
	 * Creates a new com.quasavio.ejb.dcm.interaction.SwitchComponent EJB
	 * object.
	 * 
	 * @return a new interface instance.
	 */
	public com.quasavio.ejb.dcm.interaction.SwitchComponent create() {
		// Returns the cached bean only in multicall mode. Otherwise every call creates a new bean,
		// and the caller must remove it.
		if (null != this.remote) {
			return this.remote;
		} else {
			// Naming, create and remote failures are rethrown as the unchecked EJBException, with
			// the original kept as the cause.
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
			// A single-call proxy holds no bean, so this does nothing there. Once the bean is
			// cleared, later business calls fall back to creating and removing a bean per call.
			if (null != this.remote) {
				this.remote.remove();
				// Cleared only after the removal succeeded. If remove throws, the reference is
				// kept.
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
	private static synchronized com.quasavio.ejb.dcm.interaction.SwitchComponentHome getHome()
			throws javax.naming.NamingException {
		// Synchronized on the class so the shared static Class field is filled under one lock. The
		// home lookup itself is left to EJBHomeFactory.
		return (com.quasavio.ejb.dcm.interaction.SwitchComponentHome) com.quasavio.kanaha.util.j2ee.EJBHomeFactory
				.getFactory().getHome(
						switchComponentHomeClass == null ? (switchComponentHomeClass = classForName("com.quasavio.ejb.dcm.interaction.SwitchComponentHome"))
								: switchComponentHomeClass);
	}

	/**
	 * The createVLAN method.
	 * 
	 * @param switchId
	 * @param vlanName
	 * @param vlanNumber
	 * @param subnetworkId
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer createVLAN(int switchId, java.lang.String vlanName,
			int vlanNumber, int subnetworkId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			// This is either the cached multicall bean or a new one owned by this call.
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				return bean.createVLAN(switchId, vlanName, vlanNumber,
						subnetworkId);
			} finally {
				// Only a bean created for this call is removed, and the multicall bean stays
				// alive. The removal runs even when the business call throws. If remove() itself
				// throws, that exception replaces the original one.
				if (this.remote == null) {
					bean.remove();
				}
			}
		} catch (javax.ejb.RemoveException removeException) {
			// A DcmInteractionException from the bean is not caught here and reaches the caller
			// unchanged. Only remove and remote failures are wrapped.
			throw new javax.ejb.EJBException(removeException.getMessage(),
					removeException);
		} catch (java.rmi.RemoteException remoteException) {
			throw new javax.ejb.EJBException(remoteException.getMessage(),
					remoteException);
		}
	}

	/**
	 * The movePortToVLAN method.
	 * 
	 * @param switchId
	 * @param sourceVLANId
	 * @param destinationVLANId
	 * @param portModule
	 * @param portNumber
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer movePortToVLAN(int switchId, int sourceVLANId,
			int destinationVLANId, java.lang.String portModule, int portNumber)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				return bean.movePortToVLAN(switchId, sourceVLANId,
						destinationVLANId, portModule, portNumber);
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

	/**
	 * The postCreateVLAN method.
	 * 
	 * @param requestId
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public void postCreateVLAN(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				bean.postCreateVLAN(requestId);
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

	/**
	 * The postMovePortToVLAN method.
	 * 
	 * @param requestId
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public void postMovePortToVLAN(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				bean.postMovePortToVLAN(requestId);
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

	/**
	 * The postRemoveVLAN method.
	 * 
	 * @param requestId
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public void postRemoveVLAN(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				bean.postRemoveVLAN(requestId);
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

	/**
	 * The postTurnPortOff method.
	 * 
	 * @param requestId
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public void postTurnPortOff(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				bean.postTurnPortOff(requestId);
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

	/**
	 * The postTurnPortOn method.
	 * 
	 * @param requestId
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public void postTurnPortOn(int requestId) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				bean.postTurnPortOn(requestId);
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

	/**
	 * The removeVLAN method.
	 * 
	 * @param switchId
	 * @param vlanId
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer removeVLAN(int switchId, int vlanId)
			throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				return bean.removeVLAN(switchId, vlanId);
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

	/**
	 * The turnPortOff method.
	 * 
	 * @param switchId
	 * @param portModule
	 * @param portNumber
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer turnPortOff(int switchId, java.lang.String portModule,
			int portNumber) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				return bean.turnPortOff(switchId, portModule, portNumber);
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

	/**
	 * The turnPortOn method.
	 * 
	 * @param switchId
	 * @param portModule
	 * @param portNumber
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	public Integer turnPortOn(int switchId, java.lang.String portModule,
			int portNumber) throws javax.ejb.EJBException,
			com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			com.quasavio.ejb.dcm.interaction.SwitchComponent bean = create();
			try {
				return bean.turnPortOn(switchId, portModule, portNumber);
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
	static Class switchComponentHomeClass;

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
		// Rethrowing as an Error keeps the checked exception out of getHome, where this call sits
		// inside a conditional expression and the throws clause names only NamingException.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classNotFoundException) {
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}
	}
}
