/*
 * Home interface whose create gives DEAdaptor references; constants hold its JNDI name and the
 * component-environment form.
 */
package com.quasavio.ejb.deadaptor;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DEAdaptorHome extends EJBHome {
    public final static String JNDI_NAME = "ejb/thinkcontrol/DEAdaptor";
    public final static String COMP_NAME = "java:comp/env/" + JNDI_NAME;
    public DEAdaptor create() throws CreateException, RemoteException;
}
