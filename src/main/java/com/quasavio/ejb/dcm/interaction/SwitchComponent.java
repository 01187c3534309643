/*
 * Remote interface of a switch bean, covering port state, port VLAN membership, and VLAN creation
 * and removal. Each of the five action methods returns an Integer and has a post counterpart that
 * takes only an int requestId. Every method declares DcmInteractionException alongside the
 * RemoteException that an EJB remote interface requires.
 */
package com.quasavio.ejb.dcm.interaction;

public interface SwitchComponent extends javax.ejb.EJBObject {
	/**
	 * A port is named by its module string plus its number on the switch given by switchId.
	 */
	public java.lang.Integer turnPortOn(int switchId, java.lang.String portModule, int portNumber)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public java.lang.Integer turnPortOff(int switchId, java.lang.String portModule, int portNumber)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	/**
	 * Takes both the VLAN the port leaves and the one it joins, then the port's module and number.
	 */
	public java.lang.Integer movePortToVLAN(int switchId, int oldVlanId, int newVlanId, java.lang.String portModule, int portNumber)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	/**
	 * The new VLAN is given by name and number and tied to a subnet id; removeVLAN refers to a
	 * VLAN by a single vlanId instead.
	 */
	public java.lang.Integer createVLAN(int switchId, java.lang.String vlanName, int vlanNumber, int subnetId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public java.lang.Integer removeVLAN(int switchId, int vlanId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postTurnPortOn(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postTurnPortOff(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postMovePortToVLAN(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postCreateVLAN(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postRemoveVLAN(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;
}
