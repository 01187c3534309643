package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBObject;

/**
 * Remote view of the power unit bean. outletNumber is taken as a String, not an int. Each method
 * declares RemoteException, as EJB remote interfaces require.
 */
public interface PowerUnitComponent extends EJBObject 
 {
  /**
   * Turn on an outlet of a power unit.
   * @throws java.rmi.RemoteException 
   */
  Integer turnOutletOn(int powerId, String outletNumber) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Turn off an outlet of a power unit.
   * @throws java.rmi.RemoteException 
   */
  Integer turnOutletOff(int powerId, String outletNumber) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Power-cycle an outlet of a power unit.
   * @throws java.rmi.RemoteException 
   */
  Integer cycleOutlet(int powerId, String outletNumber, int seconds) throws DcmInteractionException, java.rmi.RemoteException;

}
