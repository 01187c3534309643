/*
 * Remote EJB view of the IP system bean: adding and removing IP aliases and applying a routing
 * table, with a post method for each that takes one int.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface IPSystemComponent extends EJBObject {
    /**
     * The first parameter is named systemId here but deviceId in IIPSystemComponentProxy; the
     * types match.
     */
    Integer addIPAddress(int systemId, Integer interfaceId, Integer iPSubnetId, int deviceUsage, String IPAddress, String netmask, String IPAliasname, boolean enable)
            throws DcmInteractionException, RemoteException;

    Integer applyRoutingTable(int systemId, Integer series390Id, int accessPointId, int generation, boolean backOut) throws DcmInteractionException, RemoteException;

    void postAddIPAddress(int deviceId) throws DcmInteractionException, RemoteException;

    void postApplyRoutingTable(int deviceId) throws DcmInteractionException, RemoteException;

    void postRemoveIPAddress(int deviceId) throws DcmInteractionException, RemoteException;

    Integer removeIPAddress(int deviceId, Integer interfaceId, int IPAddressId, String IPAliasname) throws DcmInteractionException, RemoteException;
}
