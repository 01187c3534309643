/*
 * Wraps the remote recommendations bean so that callers see plain methods without RemoteException.
 * The mode is chosen at construction. In per-call mode, each business method creates a fresh bean,
 * calls it once and removes it in a finally block. In held mode, one bean made in the constructor
 * serves every call until remove() runs. Remote and removal failures are rethrown as EJBException
 * with the original kept as cause, while domain exceptions such as ObjectNotFoundException pass
 * through untouched.
 */
package com.quasavio.ejb.recommendations;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class RecommendationsProxy implements IRecommendationsProxy
{

	/**
	 * Null in per-call mode. It is set only by the constructor and cleared only by remove(), and
	 * business methods read it to decide whether to remove the bean they used.
	 */
	private com.quasavio.ejb.recommendations.Recommendations remote;

	public RecommendationsProxy()
	{
		// Defaults to per-call mode, so nothing remote is created until a business method runs.
		this(false);
	}

	public RecommendationsProxy(boolean callCreate)
	{
		if (callCreate)
		{
			// remote is still null at this point, so create() takes the lookup path and its result
			// becomes the held bean.
			remote = create();
		}
	}

	public com.quasavio.ejb.recommendations.Recommendations create()
	{
		// With no held bean, this returns a new bean without storing it. Two calls therefore give
		// two distinct beans, and the caller must remove each one.
		if (remote == null)
		{

			try
			{
				return getHome().create();
			}
			catch (NamingException e)
			{

				// Naming, create and remote failures are all converted the same way, keeping
				// message and cause, so callers catch one unchecked type.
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
				// Removal runs before the field is cleared, so if it throws, the reference stays
				// held and remove() can be called again.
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
	 * Static and synchronized, so home lookups from all proxy instances run one at a time. A
	 * NamingException goes back to create(), which wraps it.
	 */
	private static synchronized RecommendationsHome getHome() throws javax.naming.NamingException
	{
		return (RecommendationsHome) EJBHomeFactory.getFactory().getHome(RecommendationsHome.class);
	}

	public void addRepairedServer(int clusterId, int serverId, java.lang.String logMessage) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException
	{
		try
		{
			// In held mode this is the shared bean; in per-call mode it is a new one.
			Recommendations myBean = create();

			try
			{
				myBean.addRepairedServer(clusterId, serverId, logMessage);
			}
			finally
			{
				// A per-call bean is removed even when the call throws. A held bean is left in
				// place for later calls and for remove().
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

	public void approveRecommendation(int recommendationId, java.lang.String loginName, java.lang.String reason) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.recommendations.ObsoleteRecommendationException
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				myBean.approveRecommendation(recommendationId, loginName, reason);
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

	public void declineRecommendation(int recommendationId, java.lang.String loginName, java.lang.String reason) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.recommendations.ObsoleteRecommendationException
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				myBean.declineRecommendation(recommendationId, loginName, reason);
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

	public void deploy(int clusterId, int servers, java.lang.String loginName, java.lang.String reason) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.operatingmode.InvalidOperationsModeException, com.quasavio.ejb.resource.InsufficientResourcesException
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				myBean.deploy(clusterId, servers, loginName, reason);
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

	public void processRecommendations(int[] clusterIds, int[] serverDeltas, java.lang.String[] reasons)
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				// The arrays are handed to the bean exactly as given.
				myBean.processRecommendations(clusterIds, serverDeltas, reasons);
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

	public void recommendationDeployed(int recommendationId, boolean succeeded)
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				// No domain exception is declared here, so remote failures surface only as
				// EJBException.
				myBean.recommendationDeployed(recommendationId, succeeded);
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

	public void removeFailedServer(int clusterId, int serverId, java.lang.String logMessage) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				myBean.removeFailedServer(clusterId, serverId, logMessage);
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

	public void undeploySpecificServer(int clusterId, java.lang.Integer serverId, java.lang.String approvedBy, java.lang.String description) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.operatingmode.InvalidOperationsModeException
	{
		try
		{
			Recommendations myBean = create();

			try
			{
				// serverId may be null and is passed through without a check.
				myBean.undeploySpecificServer(clusterId, serverId, approvedBy, description);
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
