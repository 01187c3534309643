/*
 * Contract of LicenseAllocationProxy: bean lifecycle through create and remove, two allocate
 * overloads, with or without count and broker id, and deallocate.
 */
package com.quasavio.ejb.licensemanagement;

public interface ILicenseAllocationProxy {
  
  public LicenseAllocation create();

  public void remove();

  public void allocate(int numberOfLicenses, Integer licenseBrokerId, Integer softwareProductId, Integer hostSystemId, boolean forInstall)
      throws LicenseManagementException;

  public void allocate(Integer softwareProductId, Integer hostSystemId, boolean forInstall) throws LicenseManagementException;

  public void deallocate(Integer softwareProductId, Integer hostSystemId, boolean forUninstall) throws LicenseManagementException;
	
}
