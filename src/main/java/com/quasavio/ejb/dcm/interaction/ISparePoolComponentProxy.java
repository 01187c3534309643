/*
 * Contract for a spare-pool proxy whose two operations, initializeServer and cleanupServer, each
 * take a management-engine ID and a virtual-server ID.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

public interface ISparePoolComponentProxy
{
	public SparePoolComponent create();
	public void remove();
	public java.lang.Integer cleanupServer(int m_nManagementEngineID, int m_VirtualServerID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer initializeServer(int m_nManagementEngineID, int m_VirtualServerID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
