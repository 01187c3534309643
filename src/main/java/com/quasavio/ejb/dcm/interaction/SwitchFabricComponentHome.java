package com.quasavio.ejb.dcm.interaction;

/**
 * This is the home interface of SwitchFabricComponent EJB.
 * 
 */
public interface SwitchFabricComponentHome extends javax.ejb.EJBHome {
	/**
	 * JNDI name, relative to the naming context for enterprise beans.
	 */
	public static final String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/SwitchFabricComponent";

	/**
	 * JNDI name, relative to java:comp/env.
	 */
	public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;

	/**
	 * Creates a new com.quasavio.ejb.dcm.interaction.SwitchFabricComponent
	 * EJB object.
	 * 
	 * @return a new interface instance.
	 */
	SwitchFabricComponent create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
