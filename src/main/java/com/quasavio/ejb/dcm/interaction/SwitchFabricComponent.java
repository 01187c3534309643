package com.quasavio.ejb.dcm.interaction;

/**
 * This is the remote interface of SwitchFabricComponent EJB.
 * 
 */
public interface SwitchFabricComponent extends javax.ejb.EJBObject {
	/**
	 * The createVLAN method.
	 * 
	 * @param switchFabricId
	 * @param vlanName
	 * @param vlanNumber
	 * @param subnetworkId
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	java.lang.Integer[] createVLAN(int switchFabricId, java.lang.String vlanName, int vlanNumber, int subnetworkId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;

	/**
	 * The removeVLAN method.
	 * 
	 * @param switchFabricId
	 * @param vlanId
	 * @return result
	 * @throws com.quasavio.ejb.dcm.interaction.DcmInteractionException
	 */
	java.lang.Integer[] removeVLAN(int switchFabricId, int vlanId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException, java.rmi.RemoteException;
}
