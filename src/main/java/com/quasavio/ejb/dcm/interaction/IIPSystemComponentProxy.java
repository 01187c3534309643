package com.quasavio.ejb.dcm.interaction;

/* Interface description IPSystemComponent */
public interface IIPSystemComponentProxy {
    /**
     * Mirrors IPSystemComponent without RemoteException. interfaceId and iPSubnetId are boxed, so
     * null compiles; the other ids are plain ints.
     */
    public IPSystemComponent create();

    public void remove();

    //Operations
    /**
     * Add an IP alias on a device.
     */
    public java.lang.Integer addIPAddress(int deviceId, java.lang.Integer interfaceId, java.lang.Integer iPSubnetId, int deviceUsage, java.lang.String IPAddress, java.lang.String netmask, java.lang.String IPAliasname, boolean enable) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Applies the routing table defined for a Device.
     */
    public java.lang.Integer applyRoutingTable(int deviceId, java.lang.Integer series390Id, int accessPointId, int generation, boolean backOut) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Unlike the firewall post methods, these take a device id rather than a request id.
     */
    public void postAddIPAddress(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postApplyRoutingTable(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postRemoveIPAddress(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Remove an IP alias from a device.
     */
    public java.lang.Integer removeIPAddress(int deviceId, java.lang.Integer interfaceId, int IPAddressId, java.lang.String IPAliasname) throws javax.ejb.EJBException, DcmInteractionException;

}
