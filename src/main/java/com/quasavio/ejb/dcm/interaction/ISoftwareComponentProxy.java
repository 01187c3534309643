/*
 * Contract for a software component proxy whose install, uninstall, start, stop and checkStatus
 * methods all take a software-provider ID and a software ID and return an Integer. Each action
 * except checkStatus has a post method taking an int request ID and a received flag.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

public interface ISoftwareComponentProxy
{
	public SoftwareComponent create();
	public void remove();
	public java.lang.Integer checkStatus(int m_SoftwareProviderId, int m_SoftwareId) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer install(int m_SoftwareProviderId, int m_SoftwareId) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * The received flag is the only input besides the request ID, and it is the same for all four
	 * post methods.
	 */
	public void postInstall(int DCMRequestID, boolean received) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postStart(int DCMRequestID, boolean received) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postStop(int DCMRequestID, boolean received) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postUninstall(int DCMRequestID, boolean received) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer start(int m_SoftwareProviderId, int m_SoftwareId) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer stop(int m_SoftwareProviderId, int m_SoftwareId) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer uninstall(int m_SoftwareProviderId, int m_SoftwareId) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
