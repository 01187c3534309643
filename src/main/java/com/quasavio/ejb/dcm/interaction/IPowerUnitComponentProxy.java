/*
 * Contract for a power-unit component proxy. create() and remove() manage the underlying bean, and
 * three outlet operations, identified by device ID and outlet name, each return an Integer or fail
 * with DcmInteractionException or the unchecked EJBException.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

public interface IPowerUnitComponentProxy
{
	public PowerUnitComponent create();
	public void remove();
	/**
	 * Unlike the on and off methods, cycling takes an extra int argument named m_ArgNum.
	 */
	public java.lang.Integer cycleOutlet(int m_DeviceId, java.lang.String m_OutletName, int m_ArgNum) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer turnOutletOff(int m_DeviceId, java.lang.String m_OutletName) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer turnOutletOn(int m_DeviceId, java.lang.String m_OutletName) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
