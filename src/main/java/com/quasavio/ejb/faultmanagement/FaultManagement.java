/*
 * Remote EJB component interface for reporting events on switches, load balancers, admin servers,
 * network interfaces and servers. Each event takes an integer id and a boolean failure flag, and
 * may throw ObjectNotFoundException or RemoteException.
 */
package com.quasavio.ejb.faultmanagement;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

public interface FaultManagement extends javax.ejb.EJBObject {
    public void switchEvent(int switchId, boolean failure) throws ObjectNotFoundException, java.rmi.RemoteException ;
    public void loadBalancerEvent(int lbalancerId, boolean failure) throws ObjectNotFoundException, java.rmi.RemoteException ;
    public void adminServerEvent(int serverId, boolean failure) throws ObjectNotFoundException, java.rmi.RemoteException ;
    public void networkInterfaceEvent(int ifaceId, boolean failure) throws ObjectNotFoundException, java.rmi.RemoteException ;
    public void serverEvent(int serverId, boolean failure) throws ObjectNotFoundException, java.rmi.RemoteException ;
}
