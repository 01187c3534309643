/*
 * Home interface that creates BootServerComponent beans, with JNDI_NAME as the lookup name and
 * COMP_NAME as the same name under java:comp/env/.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BootServerComponentHome extends EJBHome {
  public static final java.lang.String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/BootServerComponent";
  public static final java.lang.String COMP_NAME = "java:comp/env/" + JNDI_NAME;
  public com.quasavio.ejb.dcm.interaction.BootServerComponent create() throws CreateException, RemoteException;
}
