/*
 * Remote interface of the router bean, with two calls that take router and route details and
 * return an Integer, and two that take an int requestId and return nothing.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: RouterComponent
 */
public interface RouterComponent extends EJBObject {

    public Integer createRoute(int routerId, int networkInterfaceId, int subnetworkId, String gateway) throws DcmInteractionException, RemoteException;

    public void postCreateRoute(int requestId) throws DcmInteractionException, RemoteException;

    public void postRemoveRoute(int requestId) throws DcmInteractionException, RemoteException;

    public Integer removeRoute(int routerId, int routeId) throws DcmInteractionException, RemoteException;

}
