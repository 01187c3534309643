/*
 * Remote interface of a spare-pool bean. Both methods take a spare pool id and a server id and
 * return an Integer.
 */
package com.quasavio.ejb.dcm.interaction;

public interface SparePoolComponent extends javax.ejb.EJBObject {
	public java.lang.Integer initializeServer(int sparePoolId, int serverId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public java.lang.Integer cleanupServer(int sparePoolId, int serverId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;
}
