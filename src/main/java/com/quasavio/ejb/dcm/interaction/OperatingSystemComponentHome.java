/*
 * Home interface that creates OperatingSystemComponent beans, with its JNDI name and the
 * java:comp/env form as constants.
 */
package com.quasavio.ejb.dcm.interaction;

public interface OperatingSystemComponentHome extends javax.ejb.EJBHome
 {
  String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/OperatingSystemComponent";
  String COMP_NAME = "java:comp/env/" + JNDI_NAME;

  OperatingSystemComponent create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
