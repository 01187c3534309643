/*
 * Remote EJB interface to allocate a number of licenses for a broker, product and host, and to
 * deallocate by product and host.
 */
package com.quasavio.ejb.licensemanagement;

public interface DedicatedPoolLicenseBroker extends javax.ejb.EJBObject {
  
  public void allocate(int numberOfLicenses, Integer licenseBrokerId, Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException, java.rmi.RemoteException ;
  public void deallocate(Integer softwareProductId, Integer hostSystemId, boolean forUninstall) throws LicenseManagementException, java.rmi.RemoteException ;
	
}
