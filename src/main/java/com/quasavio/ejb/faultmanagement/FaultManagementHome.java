/*
 * EJB home whose create() returns a new FaultManagement remote object; the two constants hold its
 * lookup names.
 */
package com.quasavio.ejb.faultmanagement;

public interface FaultManagementHome extends javax.ejb.EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/FaultManagement";
    public static final String JNDI_NAME = "ejb/thinkcontrol/FaultManagement";

    public FaultManagement create()
        throws javax.ejb.CreateException, java.rmi.RemoteException ;
        
}
