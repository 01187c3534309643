package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: SoftwareComponent
 */
public interface SoftwareComponentHome extends EJBHome
{
   /*
   **	JNDI names of the home
   */
   public static final String JNDI_NAME 	= "ejb/thinkcontrol/dcm/interaction/SoftwareComponent";
   /**
    * This is the component environment form, e.g.
    * "java:comp/env/ejb/thinkcontrol/dcm/interaction/SoftwareComponent".
    */
   public static final String COMP_NAME 	= "java:comp/env/" + JNDI_NAME;
   
   /*
   **	create an EJB object
   */
   public SoftwareComponent create() throws RemoteException, CreateException;
}
