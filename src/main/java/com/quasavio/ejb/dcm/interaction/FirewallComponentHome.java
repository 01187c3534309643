/*
 * Home interface whose no-argument create yields FirewallComponent; COMP_NAME is the java:comp/env
 * form of JNDI_NAME, and both are implicitly final.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface FirewallComponentHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/dcm/interaction/FirewallComponent";
        
    public static String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/FirewallComponent";
    
    public FirewallComponent create() throws CreateException, RemoteException;
}
