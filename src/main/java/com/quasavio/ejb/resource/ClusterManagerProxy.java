/*
 * Applies the recommendations proxy's per-call or held pattern to ClusterManager. Each method uses
 * the held bean if there is one, otherwise creates a bean, and removes it after the call in
 * per-call mode. Remote and removal failures become EJBException with the cause kept, while
 * ObjectNotFoundException and ObjectStateException pass through.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class ClusterManagerProxy implements IClusterManagerProxy
{
  /**
   * Non-null only after construction with callCreate true, and only until remove() clears it.
   */
  private ClusterManager remote;

  public ClusterManagerProxy()
  {
    this(false);
  }

  public ClusterManagerProxy(boolean callCreate)
  {
    if (callCreate)
    {
      remote = create();
    }
  }

  public ClusterManager create()
  {
    // Without a held bean, a new one is returned without being stored, so the caller must remove
    // it.
    if (remote == null)
    {

      try
      {
        return getHome().create();
      }
      catch (NamingException e)
      {

        throw new javax.ejb.EJBException(e.getMessage(), e);
      }
      catch (CreateException e)
      {

        throw new javax.ejb.EJBException(e.getMessage(), e);
      }
      catch (RemoteException e)
      {

        throw new javax.ejb.EJBException(e.getMessage(), e);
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
        // If this throws, remote is not cleared and the held bean stays in use.
        remote.remove();
        remote = null;
      }
    }
    catch (RemoteException e)
    {
      throw new javax.ejb.EJBException(e.getMessage(), e);
    }
    catch (RemoveException e)
    {
      throw new javax.ejb.EJBException(e.getMessage(), e);
    }
  }

  /**
   * Synchronized on the class, so lookups from all instances run one at a time.
   */
  private static synchronized ClusterManagerHome getHome() throws javax.naming.NamingException
  {
    return (ClusterManagerHome)(EJBHomeFactory.getFactory().getHome(ClusterManagerHome.class));
  }

  /**
   * EJBException in the throws clause is unchecked; it only documents the wrapped failures below.
   */
  public void addServer(int clusterId, int serverId) throws EJBException, ObjectNotFoundException, ObjectStateException
  {
    try
    {
      ClusterManager myBean = create();

      try
      {
        myBean.addServer(clusterId, serverId);
      }
      finally
      {
        // This removal runs in finally whether or not addServer threw, but only for a per-call
        // bean.
        if (remote == null)
        {
          myBean.remove();
        }
      }
    }
    catch (javax.ejb.RemoveException e)
    {
      throw new javax.ejb.EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new javax.ejb.EJBException(e.getMessage(), e);
    }
  }

  public void removeServer(int serverId) throws EJBException, ObjectNotFoundException
  {
    try
    {
      ClusterManager myBean = create();

      try
      {
        myBean.removeServer(serverId);
      }
      finally
      {
        if (remote == null)
        {
          myBean.remove();
        }
      }
    }
    catch (javax.ejb.RemoveException e)
    {
      throw new javax.ejb.EJBException(e.getMessage(), e);
    }
    catch (RemoteException e)
    {
      throw new javax.ejb.EJBException(e.getMessage(), e);
    }
  }

}
