package com.quasavio.ejb.faultmanagement;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

/**
 * Checked RMI, naming, create and remove exceptions become unchecked EJBException, while
 * ObjectNotFoundException reaches callers unchanged.
 */
public class FaultManagementProxy implements IFaultManagementProxy{
	/**
	 * This field is only set when this proxy is in "multicall" mode.
	 * @see #FaultManagementProxy(boolean)
	 */
	private FaultManagement remote;

	/**
	 * Constructs a remote accessor for the FaultManagement home in single-call mode.
	 * @see #create
	 * @see #remove
	 */
	public FaultManagementProxy() {
		// In single-call mode remote stays null, so each business call creates a bean and removes
		// it again.
		this(false);
	}

	/**
	 * Constructs a remote accessor for the FaultManagement home in multicall mode.  In this
	 * mode, this proxy acquires and holds a single instance of the EJB object, so make sure
	 * to call {@link #remove} when finished.
	 * @param multicall The mode.
	 */
	public FaultManagementProxy(boolean multicall) {
		if(multicall){
			// The bean is created eagerly, so a lookup or create failure throws EJBException from
			// this constructor. The bean is then reused by every call until remove().
			remote = create();
		}
	}

	static Class faultManagementHomeClass;

	/**
	 * Acquires an instance of the EJB Object ("creates" it).
	 * @return a remote EJB object.
	 */
	public FaultManagement create(){
		// With no held bean, every call returns a new bean that the caller owns and must remove.
		if(remote == null){
			try {
				return getHome().create();
			} catch(javax.naming.NamingException e){
				throw new javax.ejb.EJBException(e.getMessage(), e);
			} catch(javax.ejb.CreateException e){
				throw new javax.ejb.EJBException(e.getMessage(), e);
			} catch(java.rmi.RemoteException e){
				throw new javax.ejb.EJBException(e.getMessage(), e);
			}
		} else {
			return remote;
		}
	}

	/**
	 * Release any EJB object(s) that I am currently holding.
	 */
	public void remove() {
		try {
			if(remote != null){
				// remote is cleared only after remove() succeeds, so a failed remove leaves the
				// bean held. Afterwards the proxy behaves as in single-call mode.
				remote.remove();
				remote = null;
			}
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}

	/**
	 * Obtain the {@link FaultManagementHome home}.
	 * @return The home interface.
	 * @throws javax.naming.NamingException if a naming error occurs
	 */
	 private synchronized static FaultManagementHome getHome() throws javax.naming.NamingException {
	 	// The home class is loaded by name on first use and cached in the static field.
	 	// synchronized keeps concurrent first calls from racing on that assignment.
	 	return (FaultManagementHome)EJBHomeFactory.getFactory().getHome(faultManagementHomeClass==null ? (faultManagementHomeClass=loadClass("com.quasavio.ejb.faultmanagement.FaultManagementHome")) : faultManagementHomeClass);
		 }

	public  void adminServerEvent(int serverId, boolean failure)
		throws ObjectNotFoundException {
		FaultManagement bean;
		try {
			bean = create();
			try {
				bean.adminServerEvent(serverId, failure);
			} finally {
				// Only a per-call bean is removed here, and a held bean survives for later calls.
				// An exception from remove() replaces one thrown by the call.
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}
	public  void loadBalancerEvent(int lbalancerId, boolean failure)
		throws ObjectNotFoundException {
		FaultManagement bean;
		try {
			bean = create();
			try {
				bean.loadBalancerEvent(lbalancerId, failure);
			} finally {
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}
	public  void networkInterfaceEvent(int ifaceId, boolean failure)
		throws ObjectNotFoundException {
		FaultManagement bean;
		try {
			bean = create();
			try {
				bean.networkInterfaceEvent(ifaceId, failure);
			} finally {
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}
	public  void serverEvent(int serverId, boolean failure)
		throws ObjectNotFoundException {
		FaultManagement bean;
		try {
			bean = create();
			try {
				bean.serverEvent(serverId, failure);
			} finally {
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}
	public  void switchEvent(int switchId, boolean failure)
		throws ObjectNotFoundException {
		FaultManagement bean;
		try {
			bean = create();
			try {
				bean.switchEvent(switchId, failure);
			} finally {
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}
	
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e){
			// A missing home class surfaces as NoClassDefFoundError, an Error that none of the
			// EJBException wrapping catches.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
