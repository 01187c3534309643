/*
 * Remote interface of the IP address bean; allocateIpaddress returns a String and, being remote,
 * also declares RemoteException.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IPAddressManager extends EJBObject {
    String allocateIpaddress(int subnetworkId, int nicId)
        throws ObjectNotFoundException, InsufficientResourcesException, RemoteException;
}
