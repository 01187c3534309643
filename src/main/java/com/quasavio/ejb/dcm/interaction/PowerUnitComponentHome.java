/*
 * Home interface for creating PowerUnitComponent beans, exposing its JNDI name and the
 * java:comp/env/ prefixed name as constants.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PowerUnitComponentHome extends EJBHome
 {
  String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/PowerUnitComponent";
  String COMP_NAME = "java:comp/env/" + JNDI_NAME;

  PowerUnitComponent create() throws CreateException, RemoteException;
}
