/*
 * Wraps the OperatingSystemComponent bean so that device IP address, routing table and reboot
 * operations can be called without handling checked naming, create, remote or remove exceptions;
 * these become EJBException, while DcmInteractionException passes through. getHome resolves the
 * home through EJBHomeFactory, create() returns a bean, and each business method calls the
 * matching bean method and then, in a finally block, removes the bean unless one is held in
 * remote. Built with multicall true, the proxy keeps one bean until remove() is called.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Proxy for the OperatingSystemComponent bean. Unless constructed for multiple calls,
 * a bean is created for each call and removed afterwards.
 */
public class OperatingSystemComponentProxy implements IOperatingSystemComponentProxy 
{
  /**
   * Non-null only in multicall mode, from construction until remove() succeeds; each business
   * method checks it after the call to decide whether the bean it used must be removed.
   */
  private OperatingSystemComponent remote;

  public OperatingSystemComponentProxy()
  {
    this(false);
  }

  public OperatingSystemComponentProxy(boolean multicall)
  {
    if (multicall)
    {
      // create() sees remote still null here and makes a new bean, which this assignment turns
      // into the shared one.
      remote = create();
    }
  }

  public OperatingSystemComponent create()
  {
    if (remote == null)
    {
      try
      {
        // Each call without a held bean goes through the home and yields a separate bean that the
        // calling method owns and must remove.
        return getHome().create();
      }
      catch (NamingException e)
      {
        throw new EJBException(e.getMessage(), e);
      }
      catch (CreateException e)
      {
        throw new EJBException(e.getMessage(), e);
      }
      catch (RemoteException e)
      {
        throw new EJBException(e.getMessage(), e);
      }
    }
    return remote;
  }

  public void remove()
  {
    try
    {
      if (remote != null)
      {
        remote.remove();
        // Set to null only after a successful remove, after which the proxy behaves as a
        // single-call proxy.
        remote = null;
      }
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

  private static synchronized OperatingSystemComponentHome getHome() throws NamingException
  {
    // The home interface class is cached in a static field on first use; synchronization keeps the
    // null check and the assignment together across threads.
    return (OperatingSystemComponentHome)EJBHomeFactory.getFactory().getHome(operatingSystemComponentHomeClass == null ? operatingSystemComponentHomeClass = classForName("com.quasavio.ejb.dcm.interaction.OperatingSystemComponentHome") : operatingSystemComponentHomeClass);
  }

  static Class operatingSystemComponentHomeClass; 

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


/**
 * Add an IP address to a network interface of a device.
 */
  public Integer addIPAddress(int deviceId, Integer operatingSystemId, Integer nicId, int destinationSubnetworkId, String networkInterfaceName, String ipAddress, String defaultGateway, boolean isManaged) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      // Example: with new OperatingSystemComponentProxy(), a call here creates a bean, invokes
      // addIPAddress and removes it; with new OperatingSystemComponentProxy(true), two calls both
      // use the bean from the constructor and neither removes it.
      OperatingSystemComponent bean = create();
      try
      {
        result = bean.addIPAddress(deviceId, operatingSystemId, nicId, destinationSubnetworkId, networkInterfaceName, ipAddress, defaultGateway, isManaged);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

/**
 * Apply a routing table to a network interface of a device.
 */
  public Integer applyRoutingTable(int deviceId, Integer operatingSystemId, int routingTableId, int networkInterfaceId, boolean removeExistingRoutes)  throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      OperatingSystemComponent bean = create();
      try
      {
        // operatingSystemId and removeExistingRoutes go to the bean as received, including a null
        // operatingSystemId.
        result = bean.applyRoutingTable(deviceId, operatingSystemId, routingTableId, networkInterfaceId, removeExistingRoutes);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

/**
 * Remove an IP address from a device.
 */
  public Integer removeIPAddress(int deviceId, Integer operatingSystemId, int destinationSubnetworkId, String ipAddress) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      OperatingSystemComponent bean = create();
      try
      {
        result = bean.removeIPAddress(deviceId, operatingSystemId, destinationSubnetworkId, ipAddress);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

/**
 * Initiate a software-based reboot of a device. 
 */
  public Integer softwareReboot(int deviceId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      OperatingSystemComponent bean = create();
      try
      {
        result = bean.softwareReboot(deviceId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

/**
 * Initiate a software-based reboot of a device, asynchronous variant.
 */
  public Integer softwareRebootAsync(int deviceId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      OperatingSystemComponent bean = create();
      try
      {
        result = bean.softwareRebootAsync(deviceId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

/**
 * Initiate a software-based reboot of a device, synchronous variant.
 */
  public Integer softwareRebootSync(int deviceId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      OperatingSystemComponent bean = create();
      try
      {
        // The plain, async and sync reboot methods differ in this proxy only by which bean method
        // they call.
        result = bean.softwareRebootSync(deviceId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

}
