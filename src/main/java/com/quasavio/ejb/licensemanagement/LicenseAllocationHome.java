/*
 * EJB home that creates LicenseAllocation remote objects; COMP_NAME is the component-environment
 * lookup name and JNDI_NAME the bare one.
 */
package com.quasavio.ejb.licensemanagement;

public interface LicenseAllocationHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/licensemanagement/LicenseAllocation";
	public static final String JNDI_NAME = "ejb/thinkcontrol/licensemanagement/LicenseAllocation";

	public LicenseAllocation create() throws javax.ejb.CreateException, java.rmi.RemoteException ;
}
