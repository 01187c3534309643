/*
 * Home interface for DeviceComponent, giving its component-scoped java:comp/env name and its
 * global JNDI name; create() returns a new remote bean.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBHome;

public interface DeviceComponentHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/thinkcontrol/dcm/interaction/DeviceComponent";
	public static final String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/DeviceComponent";

	public com.quasavio.ejb.dcm.interaction.DeviceComponent create()
			throws javax.ejb.CreateException, java.rmi.RemoteException;
}
