/*
 * Declares the remote business interface of the device component bean; clients get an instance
 * from DeviceComponentHome.create() and invoke these methods over RMI. Every method declares
 * DcmInteractionException along with RemoteException, and all except the two post methods return
 * an Integer.
 */
package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface DeviceComponent extends EJBObject
{
    /**
     * Takes the device id, path, file name and credentials key separately for the source side and
     * for the destination side, plus one timeout for the copy.
     */
    public java.lang.Integer copyFile(int sourceDeviceId, java.lang.String sourcePath, java.lang.String sourceFile, int destinationDeviceId, java.lang.String destinationPath, java.lang.String destinationFile, java.lang.String clientCredentialsKey, java.lang.String serverCredentialsKey, int timeout) throws DcmInteractionException, java.rmi.RemoteException;

    /**
     * networkInterfaceId is the only boxed parameter here and so may be passed as null, unlike the
     * int and boolean ones.
     */
    public java.lang.Integer createServiceAccessPoint(int deviceId, java.lang.String name, int networkProtocol, int applicationProtocol, boolean authenticationRequired, int port, java.lang.String context, java.lang.String hostName, java.lang.String credentialsKey, java.lang.Integer networkInterfaceId, boolean isDefault) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer executeCommand(int deviceId, java.lang.String command, java.lang.String workingDirectory, java.lang.String credentialsKey, int timeout, java.lang.String treatTimeoutAs) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer hardwareReboot(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

    /**
     * Takes a request id and a success flag rather than a device id; the remove counterpart below
     * has the same signature.
     */
    public void postCreateServiceAccessPoint(int requestId, boolean success) throws DcmInteractionException, java.rmi.RemoteException;

    public void postRemoveServiceAccessPoint(int requestId, boolean success) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer powerOff(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer powerOn(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer reboot(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer removeServiceAccessPoint(int deviceId, int serviceAccessPointId) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer setAttribute(int objectId, java.lang.String componentName, java.lang.String attributeName, java.lang.String attributeValue, java.lang.String attributeType) throws DcmInteractionException, java.rmi.RemoteException;

    /**
     * Shares its signature with softwareRebootSync below; only the method name tells the two apart
     * to callers.
     */
    public java.lang.Integer softwareRebootAsync(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

    public java.lang.Integer softwareRebootSync(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

	public java.lang.Integer initialize(int deviceId) throws RemoteException, DcmInteractionException;
	
	public java.lang.Integer ping(int deviceId, String targetAddress, int timeout, String credentialsKey) throws RemoteException, DcmInteractionException;
	
	public java.lang.Integer getAttribute(int objectId, String componentName, String attributeName) throws RemoteException, DcmInteractionException;
}
