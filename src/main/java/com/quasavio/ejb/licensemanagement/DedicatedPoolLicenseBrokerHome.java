/*
 * EJB home for DedicatedPoolLicenseBroker: create() yields a new remote object, and the constants
 * give its component-environment and bare JNDI names.
 */
package com.quasavio.ejb.licensemanagement;

public interface DedicatedPoolLicenseBrokerHome extends javax.ejb.EJBHome {
  
  public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/licensemanagement/DedicatedPoolLicenseBroker";
  public static final String JNDI_NAME = "ejb/thinkcontrol/licensemanagement/DedicatedPoolLicenseBroker";

  public DedicatedPoolLicenseBroker create() throws javax.ejb.CreateException, java.rmi.RemoteException ;

}
