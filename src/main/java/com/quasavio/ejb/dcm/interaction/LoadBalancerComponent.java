/*
 * Remote EJB interface for the load-balancer component, extending EJBObject, so every method also
 * declares RemoteException. Virtual IPs, real IPs attached to a virtual IP, and servers each have
 * an add or create method and a remove method that return an Integer. Each of those also has a
 * post method taking one int request ID.
 */
package com.quasavio.ejb.dcm.interaction;

public interface LoadBalancerComponent extends javax.ejb.EJBObject
{
	/**
	 * The real IP carries a double weight and is tied to a virtual-IP port and interface ID.
	 */
	public java.lang.Integer addRealIPToVirtualIP(int m_DeviceId, int m_VirtualIpId, int m_ServerId, java.lang.String m_RealIpAddress, double m_RealIpWeight, int m_VirtualIpPort, int m_VirtualIpInterfaceId) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	/**
	 * adapterType is a primitive int here but an Integer in createVirtualIP; the subnet ID is
	 * passed as a String, and the method also takes a requestID.
	 */
	public java.lang.Integer addServer(int m_DeviceId, int adapterType, int m_serverId, int m_Port, java.lang.String m_subnetId, double m_Weight, int requestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	/**
	 * Defines the virtual IP by address string, interface ID, port, int algorithm and persistence
	 * codes, and an address-type string.
	 */
	public java.lang.Integer createVirtualIP(int m_DeviceId, java.lang.Integer adapterType, java.lang.String virtualIP, java.lang.String interfaceId, int port, int algorithm, int persistence, java.lang.String addressType) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public void postAddRealIPToVirtualIP(int m_RequestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public void postAddServer(int serviceRequestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public void postCreateVirtualIP(int DCMServiceRequestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public void postRemoveRealIPFromVirtualIP(int m_RequestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public void postRemoveServer(int serviceRequestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public void postRemoveVirtualIP(int DCMServiceRequestID) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	public java.lang.Integer removeRealIPFromVirtualIP(int m_DeviceId, int m_VirtualIpId) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	/**
	 * Identifies the server by device, adapter type and server ID, matching the first three inputs
	 * of addServer.
	 */
	public java.lang.Integer removeServer(int m_DeviceId, int adapterType, int m_serverId) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
	/**
	 * Removal needs only the device ID and the virtual-IP ID returned by nothing else in this
	 * interface.
	 */
	public java.lang.Integer removeVirtualIP(int m_DeviceId, int m_VirtualIpId) throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;

}
