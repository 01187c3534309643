/*
 * Home interface whose create() yields a SparePoolComponent. It holds two names for the bean: one
 * under java:comp/env and one without that prefix.
 */
package com.quasavio.ejb.dcm.interaction;

public interface SparePoolComponentHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/dcm/interaction/SparePoolComponent";

	public static final String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/SparePoolComponent";

	public com.quasavio.ejb.dcm.interaction.SparePoolComponent create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;
}
