/*
 * Contract for a switch component proxy covering VLAN create and remove, moving an edge port into
 * a VLAN, and turning ports on and off. Each of these five operations returns an Integer and has a
 * post method taking an int request ID.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

public interface ISwitchComponentProxy
{
	public SwitchComponent create();
	public void remove();
	/**
	 * A VLAN is created from a name, a numeric tag and a broadcast-domain ID, but removeVLAN takes
	 * only the device and broadcast-domain ID.
	 */
	public java.lang.Integer createVLAN(int m_DeviceId, java.lang.String m_VLANName, int m_VLANTag, int m_BroadcastDomainID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Port operations carry a switch operation framework ID as a String and an operating-system
	 * ID, as turnPortOn and turnPortOff also do.
	 */
	public java.lang.Integer movePortToVLAN(int m_DeviceId, int m_EdgePortID, int m_VLANTag, java.lang.String m_SwitchOperationFrameWorkID, int m_operatingSystemID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postCreateVLAN(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postMovePortToVLAN(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postRemoveVLAN(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postTurnPortOff(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postTurnPortOn(int m_RequestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer removeVLAN(int m_DeviceId, int m_BroadcastDomainID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer turnPortOff(int m_DeviceId, java.lang.String m_SwitchOperationFrameWorkID, int m_operatingSystemID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer turnPortOn(int m_DeviceId, java.lang.String m_SwitchOperationFrameWorkID, int m_operatingSystemID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
