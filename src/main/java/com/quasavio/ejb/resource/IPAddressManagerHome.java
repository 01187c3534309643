/*
 * Home interface whose create returns an IPAddressManager; COMP_NAME is the java:comp/env form of
 * JNDI_NAME.
 */
package com.quasavio.ejb.resource;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IPAddressManagerHome extends EJBHome {
    public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/IPAddressManager";
    public static final String JNDI_NAME = "ejb/thinkcontrol/IPAddressManager";
    IPAddressManager create()
        throws CreateException, RemoteException;
}
