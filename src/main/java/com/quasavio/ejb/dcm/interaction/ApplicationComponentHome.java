/*
 * Home interface that creates ApplicationComponent beans; JNDI_NAME is the lookup name, and
 * COMP_NAME prefixes it with java:comp/env/ for lookup in a component environment.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ApplicationComponentHome extends EJBHome {
  public static final java.lang.String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/ApplicationComponent";
  public static final java.lang.String COMP_NAME = "java:comp/env/" + JNDI_NAME;
  public com.quasavio.ejb.dcm.interaction.ApplicationComponent create() throws CreateException, RemoteException;
}
