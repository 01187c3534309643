/*
 * Contract for a switch-fabric proxy; unlike the other proxies, both VLAN operations return an
 * Integer array rather than a single Integer.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

/**
 *	Service interface for Switch Fabrics  
 *
 */
public interface ISwitchFabricComponentProxy
{
	public SwitchFabricComponent create();
	public void remove();
	/**
	 * Takes a port-adapter ID, a VLAN node address, a port-trunk ID and an int named m_nAddInc.
	 */
	public java.lang.Integer[] createVLAN(int m_nEntPortAdapterID, java.lang.String m_sEntVlanNodeAddr, int m_nPortTrunkID, int m_nAddInc) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer[] removeVLAN(int m_nEntPortAdapterID, int m_nPortTrunkID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
