/*
 * Client-side contract for device operations: file copy, command execution, attribute access,
 * power control, ping and service access point management. Every method declares EJBException and
 * DcmInteractionException. Every operation returns an Integer, getAttribute included, while the
 * two post methods return nothing.
 */
package com.quasavio.ejb.dcm.interaction;

/* Interface description DeviceComponent */
public interface IDeviceComponentProxy {
    public DeviceComponent create();

    public void remove();

    //Operations
    /**
     * Copies a file.
     */
    public java.lang.Integer copyFile(int deviceid, java.lang.String fileType, java.lang.String srcPath, int destHostid, java.lang.String destPath, java.lang.String filename, java.lang.String fileOwner, java.lang.String unixPermissions, int accessPointid) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * subnetId is the only boxed argument, so it alone can be null at the signature level;
     * credentials travel as plain Strings.
     */
    public java.lang.Integer createServiceAccessPoint(int systemId, java.lang.String name, int scopeType, int scope, boolean secure, int accessProtocolId, java.lang.String username, java.lang.String password, java.lang.String fullName, java.lang.Integer subnetId, boolean enable) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * scope is a String here, whereas createServiceAccessPoint takes scope as an int.
     */
    public java.lang.Integer executeCommand(int deviceid, java.lang.String command, java.lang.String user, java.lang.String password, int accessPointId, java.lang.String scope) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Returns an Integer, not a String, even though it reads an attribute.
     */
    public java.lang.Integer getAttribute(int deviceId, java.lang.String attributePath, java.lang.String type) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * hardwareReboot and reboot share the same single deviceId signature.
     */
    public java.lang.Integer hardwareReboot(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Initializes a host.
     */
    public java.lang.Integer initialize(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * numPings is an int, but the packet size is passed as a String.
     */
    public java.lang.Integer ping(int deviceId, java.lang.String ipAddress, int numPings, java.lang.String pingPackageSize) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Unlike the post methods of the other proxies, these two take the access point id plus a
     * finalSystem flag.
     */
    public void postCreateServiceAccessPoint(int serviceAccessPointId, boolean finalSystem) throws javax.ejb.EJBException, DcmInteractionException;

    public void postRemoveServiceAccessPoint(int serviceAccessPointId, boolean finalSystem) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Powers off a host.
     */
    public java.lang.Integer powerOff(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Powers on a host.
     */
    public java.lang.Integer powerOn(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * This operation reboots the hardware.
     */
    public java.lang.Integer reboot(int deviceId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Takes the access point id and a target system id, not the device id used by most operations
     * here.
     */
    public java.lang.Integer removeServiceAccessPoint(int serviceAccessPointId, int targetSystemId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Adds value and destination to the path and type arguments that getAttribute takes.
     */
    public java.lang.Integer setAttribute(int deviceId, java.lang.String attributePath, java.lang.String attributeValue, java.lang.String type, java.lang.String destination) throws javax.ejb.EJBException, DcmInteractionException;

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
