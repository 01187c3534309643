/*
 * Home interface used to obtain Recommendations references; each create call returns a new remote
 * object reference.
 */
package com.quasavio.ejb.recommendations;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RecommendationsHome extends EJBHome
{

	public final static String JNDI_NAME = "ejb/thinkcontrol/Recommendations";

	/**
	 * Same name as JNDI_NAME, under the java:comp/env component environment prefix.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/thinkcontrol/Recommendations";

	public com.quasavio.ejb.recommendations.Recommendations create() throws CreateException, RemoteException;

}
