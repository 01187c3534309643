/*
 * Gives callers a local object that forwards each load balancer operation to a
 * LoadBalancerComponent bean, turning the checked naming, create, remote and remove exceptions
 * into unchecked EJBException while DcmInteractionException passes through. getHome looks up the
 * home through EJBHomeFactory, and classForName loads the home interface class the first time.
 * Each business method gets a bean from create(), calls the bean method of the same name, and in a
 * finally block removes the bean unless the proxy holds one in remote. A proxy built with
 * multicall true keeps one bean for all calls, and the caller ends it with remove().
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Proxy for the LoadBalancerComponent bean. Unless constructed for multiple calls,
 * a bean is created for each call and removed afterwards.
 */
public class LoadBalancerComponentProxy implements ILoadBalancerComponentProxy 
{
  /**
   * Bean held across calls in multicall mode; null means each call gets its own bean. The business
   * methods test this field, not the bean they used, to decide whether to remove the bean after
   * the call.
   */
  private LoadBalancerComponent remote;

  public LoadBalancerComponentProxy()
  {
    // Defaults to single-call mode, so remote stays null and each method creates and removes its
    // own bean.
    this(false);
  }

  public LoadBalancerComponentProxy(boolean multicall)
  {
    // With multicall true, remote is still null here, so create() does a lookup and returns a
    // fresh bean, which becomes the shared one; a failed lookup or create throws EJBException out
    // of the constructor.
    if (multicall)
    {
      remote = create();
    }
  }

  public LoadBalancerComponent create()
  {
    // Returns a new bean on each call while nothing is held, and the held bean otherwise, so in
    // multicall mode every method reuses one instance; create() never stores what it returns, only
    // the constructor does.
    if (remote == null)
    {
      try
      {
        // The three checked exceptions of lookup and creation are wrapped in the unchecked
        // EJBException with the same message and cause, so callers declare none of them.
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
      // Does nothing in single-call mode or after an earlier successful remove, so calling it
      // twice is harmless.
      if (remote != null)
      {
        remote.remove();
        // Cleared only after remove() returned; if it throws, the field keeps the bean. Once
        // cleared, later calls on this proxy fall back to one bean per call.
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

  /**
   * Static and synchronized so the null check and assignment of loadBalancerComponentHomeClass run
   * for one thread at a time; the first call loads the class and later calls reuse it. A
   * NamingException from the factory reaches create(), which wraps it.
   */
  private static synchronized LoadBalancerComponentHome getHome() throws NamingException
  {
    return (LoadBalancerComponentHome)EJBHomeFactory.getFactory().getHome(loadBalancerComponentHomeClass == null ? loadBalancerComponentHomeClass = classForName("com.quasavio.ejb.dcm.interaction.LoadBalancerComponentHome") : loadBalancerComponentHomeClass);
  }

  static Class loadBalancerComponentHomeClass; 

  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception, so
   * getHome needs no catch for it.
   */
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
 * Add a real IP to a virtual IP of a load balancer.
 */
  public Integer addRealIPToVirtualIP(int loadBalancerId, int networkInterfaceId, int port, String protocol, double weight, int maxConnections, int destinationVIPId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      // In single-call mode this is a new bean, in multicall mode the held one. An EJBException
      // from create() escapes unwrapped, since only RemoveException and RemoteException are caught
      // below.
      LoadBalancerComponent bean = create();
      try
      {
        result = bean.addRealIPToVirtualIP(loadBalancerId, networkInterfaceId, port, protocol, weight, maxConnections, destinationVIPId);
      }
      finally
      {
        // The finally runs whether the call returns or throws, so a per-call bean is removed even
        // when the bean method throws DcmInteractionException; a held bean is left for remove().
        if (remote == null)
        {
          bean.remove();
        }
      }
      return result;
    }
    catch (RemoveException e)
    {
      // RemoveException can only come from bean.remove(); RemoteException can come from either the
      // business call or the removal, and both end up as EJBException with the cause kept.
      throw new EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new EJBException(e.getMessage(), e);
    }
  }

/**
 * Post step of an addRealIPToVirtualIP request.
 */
  public void postAddRealIPToVirtualIP(int requestId) throws EJBException, DcmInteractionException
  {
    try
    {
      LoadBalancerComponent bean = create();
      try
      {
        bean.postAddRealIPToVirtualIP(requestId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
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
 * Post step of a createVirtualIP request.
 */
  public void postCreateVirtualIP(int requestId) throws EJBException, DcmInteractionException
  {
    try
    {
      LoadBalancerComponent bean = create();
      try
      {
        bean.postCreateVirtualIP(requestId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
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
 * Remove a real IP from a virtual IP of a load balancer.
 */
  public Integer removeRealIPFromVirtualIP(int loadBalancerId, int realIPId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      LoadBalancerComponent bean = create();
      try
      {
        result = bean.removeRealIPFromVirtualIP(loadBalancerId, realIPId);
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
 * Post step of a removeRealIPFromVirtualIP request.
 */
  public void postRemoveRealIPFromVirtualIP(int requestId) throws EJBException, DcmInteractionException
  {
    try
    {
      LoadBalancerComponent bean = create();
      try
      {
        bean.postRemoveRealIPFromVirtualIP(requestId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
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

  public Integer createVirtualIP(int loadBalancerId, Integer clusterId, String virtualIpName, String virtualIpAddress, int inTcpPortFirst, int inTcpPortLast, int outTcpPort, String balancingAlgorithm)throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      LoadBalancerComponent bean = create();
      try
      {
        // clusterId is an Integer and is passed as received, so a null reaches the bean unchanged.
        result = bean.createVirtualIP(loadBalancerId, clusterId, virtualIpName,virtualIpAddress,inTcpPortFirst,inTcpPortLast,outTcpPort,balancingAlgorithm);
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
 * Post step of a removeVirtualIP request.
 */
  public void postRemoveVirtualIP(int requestId) throws EJBException, DcmInteractionException
  {
    try
    {
      LoadBalancerComponent bean = create();
      try
      {
        bean.postRemoveVirtualIP(requestId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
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

  public Integer addServer(int loadBalancerId, int serverId, int destinationVIPId, int port, String protocol, double weight, int maxConnections) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      LoadBalancerComponent bean = create();
      try
      {
        // Arguments follow the bean method's order, which differs from addRealIPToVirtualIP:
        // destinationVIPId is third here and last there.
        result = bean.addServer(loadBalancerId, serverId, destinationVIPId,port,protocol,weight,maxConnections);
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

  public void postAddServer(int requestId) throws EJBException, DcmInteractionException
  {
    try
    {
      LoadBalancerComponent bean = create();
      try
      {
        bean.postAddServer(requestId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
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

  public void postRemoveServer(int requestId) throws EJBException, DcmInteractionException
  {
    try
    {
      LoadBalancerComponent bean = create();
      try
      {
        bean.postRemoveServer(requestId);
      }
      finally
      {
        if (remote == null)
        {
          bean.remove();
        }
      }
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

  public Integer removeServer(int loadBalancerId, int serverId,int sourceVIPId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      LoadBalancerComponent bean = create();
      try
      {
        result = bean.removeServer(loadBalancerId, serverId,sourceVIPId);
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

  public Integer removeVirtualIP(int loadBalancerId, int vipId) throws EJBException, DcmInteractionException
  {
    try
    {
      Integer result;
      LoadBalancerComponent bean = create();
      try
      {
        // As with the other operations, the Integer from the bean is returned as received, with no
        // null check.
        result = bean.removeVirtualIP(loadBalancerId, vipId);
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
