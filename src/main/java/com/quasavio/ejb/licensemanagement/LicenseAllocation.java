/*
 * Remote EJB interface that allocates licenses either with an explicit count and broker id or from
 * product and host alone, and also deallocates them; failures come as LicenseManagementException
 * or RemoteException.
 */
package com.quasavio.ejb.licensemanagement;

public interface LicenseAllocation extends javax.ejb.EJBObject {

	public void allocate(int numberOfLicenses, Integer licenseBrokerId, Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException, java.rmi.RemoteException ;
	public void allocate(Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException, java.rmi.RemoteException ;
	public void deallocate(Integer softwareProductId, Integer hostSystemId, boolean forUninstall) throws LicenseManagementException, java.rmi.RemoteException ;

}
