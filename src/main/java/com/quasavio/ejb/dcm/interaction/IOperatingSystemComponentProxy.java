package com.quasavio.ejb.dcm.interaction;

/* Interface description OperatingSystemComponent */
public interface IOperatingSystemComponentProxy {
    /**
     * No post methods are declared here. addIPAddress and applyRoutingTable take a forceCommit
     * flag. vlanId is boxed in addIPAddress and removeIPAddress but a plain int in
     * applyRoutingTable. The three software reboot variants are all keyed by deviceId.
     */
    public OperatingSystemComponent create();

    public void remove();

    //Operations
    /**
     * Add an IP alias on a device.
     */
    public java.lang.Integer addIPAddress(int osInstanceId, java.lang.Integer vlanId, java.lang.Integer subnetId, int usage, java.lang.String hostIPAddress, java.lang.String netmask, java.lang.String hostname, boolean forceCommit) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Applies the routing table defined for a Device.
     */
    public java.lang.Integer applyRoutingTable(int systemId, java.lang.Integer routingTableId, int vlanId, int routeChangeOperation, boolean forceCommit) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Remove an IP alias from a device.
     */
    public java.lang.Integer removeIPAddress(int osInstanceId, java.lang.Integer vlanId, int usage, java.lang.String hostIPAddress) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * This operation reboots the software.
     */
    public java.lang.Integer softwareReboot(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * This operation reboots the software.This operation is used
     * for the asynchronous version of the software reboot.
     */
    public java.lang.Integer softwareRebootAsync(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * This operation reboots the software.This operation is used
     * for the synchronous version of the software reboot.
     */
    public java.lang.Integer softwareRebootSync(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

}
