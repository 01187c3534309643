package com.quasavio.ejb.resource;

/**
 * @see SparePoolManager
 */
public interface SparePoolManagerHome extends javax.ejb.EJBHome {

   /**
    * The JNDI name for the name component.
    */
   public static final String JNDI_NAME = "ejb/thinkcontrol/SparePoolManager";

   /**
    * The JNDI name for the name component in the application's local context.
    */
   public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

   /**
    * @return a new <code>SparePoolManager</code>
    * @throws javax.ejb.CreateException the container failed to create the bean
    * @throws java.rmi.RemoteException the container failed to create the remote instance
    * @see com.quasavio.ejb.resource.SparePoolManager
    */
   public SparePoolManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
