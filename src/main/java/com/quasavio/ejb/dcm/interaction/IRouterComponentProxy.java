/*
 * Contract for a router component proxy: create() and remove() manage the bean, createRoute and
 * removeRoute return an Integer, and each has a matching post method taking an int request ID.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

public interface IRouterComponentProxy
{
	public RouterComponent create();
	public void remove();
	/**
	 * Routes are addressed by device and route-table IDs; creating one also takes a subnet ID and
	 * a default gateway string.
	 */
	public java.lang.Integer createRoute(int m_DeviceId, int m_DcmRouteTableID, int m_DcmSubnetID, java.lang.String m_DefaultGateway) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postCreateRoute(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postRemoveRoute(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer removeRoute(int m_DeviceId, int m_DcmRouteTableID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
