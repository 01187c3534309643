package com.quasavio.ejb.resource;

/**
 * @see LockManager
 */
public interface LockManagerHome extends javax.ejb.EJBHome {

   /**
    * The JNDI name for the name component.
    */
   public static final String JNDI_NAME = "ejb/thinkcontrol/LockManager";

   /**
    * The JNDI name for the name component in the application's local context.
    */
   public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

   /**
    * @return a new <code>LockManager</code>
    * @throws javax.ejb.CreateException the container failed to create the bean
    * @throws java.rmi.RemoteException the container failed to create the remote instance
    * @see LockManager
    */
   public LockManager create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
