/*
 * Remote EJB view of the firewall bean: four ACL operations that each return an Integer, plus four
 * post methods that each take one int requestId and return nothing. Every method declares
 * DcmInteractionException alongside RemoteException.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface FirewallComponent extends EJBObject {
    Integer addACL(int firewallId, int aclId) throws DcmInteractionException, RemoteException;

    Integer disableACL(int firewallId, int destinationNetworkInterfaceId, int aclId) throws DcmInteractionException, RemoteException;

    Integer enableACL(int firewallId, int destinationNetworkInterfaceId, int aclId, int position) throws DcmInteractionException, RemoteException;

    /**
     * The post methods pair one to one by name with add, disable, enable and remove.
     */
    void postAddACL(int requestId) throws DcmInteractionException, RemoteException;

    void postDisableACL(int requestId) throws DcmInteractionException, RemoteException;

    void postEnableACL(int requestId) throws DcmInteractionException, RemoteException;

    void postRemoveACL(int requestId) throws DcmInteractionException, RemoteException;

    Integer removeACL(int firewallId, int aclId) throws DcmInteractionException, RemoteException;
}
