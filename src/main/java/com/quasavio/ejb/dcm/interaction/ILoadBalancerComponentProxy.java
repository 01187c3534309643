package com.quasavio.ejb.dcm.interaction;

/* Interface description LoadBalancerComponent */
public interface ILoadBalancerComponentProxy {
    /**
     * addRealIPToVirtualIP takes two plain int access point ids, accessPointId and accessPointId2.
     * Weights are doubles, while ports and connection limits are ints.
     */
    public LoadBalancerComponent create();

    public void remove();

    //Operations
    /**
     * Creates real IP address on a Load Balancer device. The
     * Real IP Address is added to the Virtual IP Service.
     */
    public java.lang.Integer addRealIPToVirtualIP(int systemId, int accessPointId, int IPAddressId, java.lang.String realIPName, double realIPWeight, int port, int accessPointId2) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Adds a 'server' to the backend for a Virtual IP Service on
     * a Load Balancer device.
     */
    public java.lang.Integer addServer(int deviceId, int accessPointId, int virtualIPId, int targetDeviceId, java.lang.String serverName, double weight, int maxConnections) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Creates a virtual IP service on a load balancer device.
     */
    public java.lang.Integer createVirtualIP(int deviceId, java.lang.Integer subnetId, java.lang.String virtualIPAddress, java.lang.String virtualIPName, int protocol, int appPort, int accessPointId, java.lang.String persistPackets) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * postAddRealIPToVirtualIP takes a service id, while every other post method here takes a
     * device id.
     */
    public void postAddRealIPToVirtualIP(int serviceId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postAddServer(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postCreateVirtualIP(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * removeRealIPFromVirtualIP takes no access point id, unlike removeServer and removeVirtualIP.
     */
    public void postRemoveRealIPFromVirtualIP(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postRemoveServer(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postRemoveVirtualIP(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Removes a real IP address from a Virtual IP Service on a
     * load balancer device.
     */
    public java.lang.Integer removeRealIPFromVirtualIP(int systemId, int IPAddressId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Removes a 'server' from the backend for a Virtual IP
     * Service on a Load Balancer device.
     */
    public java.lang.Integer removeServer(int deviceId, int accessPointId, int serverId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Removes virtual IP service from a load balancer device.
     */
    public java.lang.Integer removeVirtualIP(int systemId, int accessPointId) throws javax.ejb.EJBException, DcmInteractionException;

}
