/*
 * Forwards license allocation and deallocation to a LicenseAllocation bean and turns
 * RemoteException and RemoveException into unchecked EJBException. LicenseManagementException
 * passes through unchanged. A proxy built with multicall true creates one bean up front, holds it
 * in remote, and reuses it until remove(). Otherwise each operation creates a bean, calls it, and
 * removes it in a finally block. The home comes from getHome, which caches the loaded home class
 * in a static field.
 */
package com.quasavio.ejb.licensemanagement;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

public class LicenseAllocationProxy implements ILicenseAllocationProxy {

	/**
	 * Set only by the multicall constructor and cleared by remove(); its nullness decides whether
	 * the operations remove their bean.
	 */
	private LicenseAllocation remote;
	static Class licenseAllocationHomeClass;

	public LicenseAllocationProxy() {
		this(false);
	}

	/**
	 * With multicall true, create() runs while remote is still null, so it fetches a new bean from
	 * the home and stores it here; a lookup or creation failure escapes the constructor as
	 * EJBException.
	 */
	public LicenseAllocationProxy(boolean multicall) {
		if(multicall){
			remote = create();
		}
	}

	/**
	 * Three checked failures (naming, creation, remote) all come out as EJBException carrying the
	 * original as cause.
	 */
	public LicenseAllocation create(){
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
	 * Does nothing in single-call mode; in multicall mode it releases the held bean, and later
	 * calls then create and remove their own beans.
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
	 * Obtain the  {@link LicenseAllocationHome} home.
	 * @return The home interface.
	 * @throws javax.naming.NamingException if a naming error occurs
	 */
	 private synchronized static LicenseAllocationHome getHome() throws javax.naming.NamingException {
	 	// The first call loads the home class by name and stores it, and later calls reuse the
	 	// stored class; the lookup itself is delegated to EJBHomeFactory.
	 	return (LicenseAllocationHome)EJBHomeFactory.getFactory().getHome(licenseAllocationHomeClass==null ? (licenseAllocationHomeClass=loadClass("com.quasavio.ejb.licensemanagement.LicenseAllocationHome")) : licenseAllocationHomeClass);
		 }

	public void allocate(int numberOfLicenses, Integer licenseBrokerId, Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException {
		try {
			LicenseAllocation bean = create();
			try {
        bean.allocate(numberOfLicenses, licenseBrokerId, softwareProductId, hostSystemId, forInstall);
			} finally {
				// The finally block removes a per-call bean even if allocate threw, but never
				// removes the held multicall bean.
				if(remote == null) bean.remove();
			}
		} catch(javax.ejb.RemoveException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		} catch(java.rmi.RemoteException e){
			throw new javax.ejb.EJBException(e.getMessage(), e);
		}
	}

  /**
   * Same lifecycle as the counted overload; the bean is given no count or broker id.
   */
  public void allocate(Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException {
    try {
      LicenseAllocation bean = create();
      try {
        bean.allocate(softwareProductId, hostSystemId, forInstall);
      } finally {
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
			LicenseAllocation bean = create();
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
	 * ClassNotFoundException becomes NoClassDefFoundError, so only naming errors remain checked in
	 * getHome.
	 */
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
