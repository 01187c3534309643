package com.quasavio.ejb.dcm.interaction;

/**
 * This is the remote view of the operating system bean, obtained through
 * OperatingSystemComponentHome. Every method declares RemoteException, as EJB remote interfaces
 * require, and the proxy wraps it in EJBException. Boxed parameters such as operatingSystemId and
 * nicId can be passed as null.
 */
public interface OperatingSystemComponent extends IPSystemComponent {

  /**
   * Add an IP address to a network interface of a device.
   * 
   * @throws java.rmi.RemoteException 
   */
  Integer addIPAddress(int deviceId, Integer operatingSystemId, Integer nicId, int destinationSubnetworkId, String networkInterfaceName, String ipAddress, String defaultGateway, boolean isManaged) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Apply a routing table to a network interface of a device.
   * 
   * @throws java.rmi.RemoteException 
   */
  Integer applyRoutingTable(int deviceId, Integer operatingSystemId, int routingTableId, int networkInterfaceId, boolean removeExistingRoutes) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Remove an IP address from a device.
   * 
   * @throws java.rmi.RemoteException 
   */
  Integer removeIPAddress(int deviceId, Integer operatingSystemId, int destinationSubnetworkId, String ipAddress) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Initiate a software-based reboot of a device. 
   * @throws java.rmi.RemoteException 
   */
  Integer softwareReboot(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Initiate a software-based reboot of a device, asynchronous variant.
   * @throws java.rmi.RemoteException 
   */
  Integer softwareRebootAsync(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;

  /**
   * Initiate a software-based reboot of a device, synchronous variant.
   * @throws java.rmi.RemoteException 
   */
  Integer softwareRebootSync(int deviceId) throws DcmInteractionException, java.rmi.RemoteException;
}
