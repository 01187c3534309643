/*
 * Contract of DedicatedPoolLicenseBrokerProxy: create and remove for the bean's lifecycle, plus
 * allocate and deallocate, whose only checked exception is LicenseManagementException.
 */
package com.quasavio.ejb.licensemanagement;

public interface IDedicatedPoolLicenseBrokerProxy {
  
  public DedicatedPoolLicenseBroker create();
  
  public void remove();

  public void allocate(int numberOfLicenses, Integer licenseBrokerId, Integer softwareProductId, Integer hostSystemId, boolean forInstall)
      throws LicenseManagementException;

  public void deallocate(Integer softwareProductId, Integer hostSystemId, boolean forUninstall) throws LicenseManagementException;
  
}
