/*
 * Home interface that yields ClusterManager references. JNDI_NAME is the global lookup name, and
 * COMP_NAME is the same name under the component environment prefix.
 */
package com.quasavio.ejb.resource;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ClusterManagerHome extends EJBHome
{

  public final static String JNDI_NAME  = "ejb/thinkcontrol/ClusterManager";

  public final static String COMP_NAME = "java:comp/env/ejb/thinkcontrol/ClusterManager";

  ClusterManager create() throws CreateException, RemoteException;

}
