/*
 * Home interface whose create() yields a SoftwareStackComponent. It also holds two names for the
 * bean: one under the java:comp/env component namespace and one without that prefix.
 */
package com.quasavio.ejb.dcm.interaction;

public interface SoftwareStackComponentHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/dcm/interaction/SoftwareStackComponent";

	public static final String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/SoftwareStackComponent";

	public com.quasavio.ejb.dcm.interaction.SoftwareStackComponent create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;
}
