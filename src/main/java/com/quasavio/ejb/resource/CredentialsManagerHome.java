/*
 * Home interface that creates CredentialsManager references. COMP_NAME is JNDI_NAME under the
 * java:comp/env component environment prefix.
 */
package com.quasavio.ejb.resource;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CredentialsManagerHome extends EJBHome
{

  public final static String JNDI_NAME = "ejb/thinkcontrol/CredentialsManager";

  public final static String COMP_NAME = "java:comp/env/ejb/thinkcontrol/CredentialsManager";

  CredentialsManager create() throws CreateException, RemoteException;

}
