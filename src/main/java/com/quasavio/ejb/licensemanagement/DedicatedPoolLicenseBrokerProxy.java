/*
 * Wraps the DedicatedPoolLicenseBroker bean so callers see only LicenseManagementException and
 * unchecked EJBException. In single-call mode, each allocate or deallocate gets a fresh bean from
 * the home, invokes it, and removes it in a finally block. In multicall mode, the constructor
 * creates one bean, keeps it in remote, and reuses it until remove() is called.
 */
package com.quasavio.ejb.licensemanagement;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

public class DedicatedPoolLicenseBrokerProxy implements IDedicatedPoolLicenseBrokerProxy {

	/**
	 * Non-null only in multicall mode; the other methods test it to choose between reusing the
	 * bean and removing it after each call.
	 */
	private DedicatedPoolLicenseBroker remote;
	static Class dedicatedPoolLicenseBrokerHomeClass;

	public DedicatedPoolLicenseBrokerProxy() {
		this(false);
	}

	public DedicatedPoolLicenseBrokerProxy(boolean multicall) {
		if(multicall){
			remote = create();
		}
	}

	/**
	 * Returns the held bean if there is one; otherwise returns a new bean that the caller owns and
	 * must remove, since remove() releases only the held one.
	 */
	public DedicatedPoolLicenseBroker create(){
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
	 * Afterwards remote is null, so the proxy acts as single-call; if the remote removal throws,
	 * remote stays set.
	 */
	public void remove() {
		try {
			if(remote != null){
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
	 * Obtain the  {@link DedicatedPoolLicenseBrokerHome} home.
	 * @return The home interface.
	 * @throws javax.naming.NamingException if a naming error occurs
	 */
	 private synchronized static DedicatedPoolLicenseBrokerHome getHome() throws javax.naming.NamingException {
	 	// The home class is loaded on the first call and cached in the static field;
	 	// synchronization makes that check-and-set run under the class lock.
	 	return (DedicatedPoolLicenseBrokerHome)EJBHomeFactory.getFactory().getHome(dedicatedPoolLicenseBrokerHomeClass==null ? (dedicatedPoolLicenseBrokerHomeClass=loadClass("com.quasavio.ejb.licensemanagement.DedicatedPoolLicenseBrokerHome")) : dedicatedPoolLicenseBrokerHomeClass);
		 }

	public void allocate(int numberOfLicenses, Integer licenseBrokerId, Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException {
		try {
			DedicatedPoolLicenseBroker bean = create();
			try {
        bean.allocate(numberOfLicenses, licenseBrokerId, softwareProductId, hostSystemId, forInstall);
			} finally {
				// In single-call mode the bean is removed even when allocate threw; in multicall
				// mode it is kept for later calls.
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}

	public void deallocate(Integer softwareProductId, Integer hostSystemId, boolean forUninstall) throws LicenseManagementException {
		try {
			DedicatedPoolLicenseBroker bean = create();
			try {
        bean.deallocate(softwareProductId, hostSystemId, forUninstall);
			} finally {
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}

	/**
	 * A missing class becomes NoClassDefFoundError, an Error, so getHome declares no checked
	 * exception for it.
	 */
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

  
}
