/*
 * Home interface for the load-balancer bean, giving its JNDI names and a no-argument create().
 */
package com.quasavio.ejb.dcm.interaction;

public interface LoadBalancerComponentHome extends javax.ejb.EJBHome
{
	/**
	 * Same name as JNDI_NAME but under the java:comp/env component-environment prefix.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/thinkcontrol/dcm/interaction/LoadBalancerComponent";
	public final static String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/LoadBalancerComponent";

	public LoadBalancerComponent create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
