package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for Enterprise Bean: ServiceAccessPointComponent
 */
public interface ServiceAccessPointComponentHome extends EJBHome {

    /**
     * The jndi name of the EJB.
     */
    public static final String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/ServiceAccessPointComponent";

    /**
     * The component's name.
     */
    public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

    /**
     * COMP_NAME expands to
     * "java:comp/env/ejb/thinkcontrol/dcm/interaction/ServiceAccessPointComponent"; create may
     * throw CreateException or RemoteException.
     */
    public ServiceAccessPointComponent create() throws CreateException, RemoteException;
}
