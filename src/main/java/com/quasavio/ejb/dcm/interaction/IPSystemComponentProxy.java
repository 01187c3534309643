/*
 * Proxy for the IPSystemComponent EJB that callers use without handling home lookups or checked
 * EJB exceptions. It has two modes, chosen by the constructor. If a bean is held in remote, every
 * business method reuses it. Otherwise each method creates its own bean through the home and
 * removes it in a finally block. The home comes from EJBHomeFactory using a home Class that
 * getHome loads once and caches in the static homeClass. NamingException, CreateException,
 * RemoteException and RemoveException are rethrown as EJBException with the same message and
 * cause, while DcmInteractionException passes through unchanged.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 *	A proxy for IPSystemComponentBean.
 */
public class IPSystemComponentProxy implements IIPSystemComponentProxy
{
	/**
	 * Bean kept for the proxy's lifetime, set only when the constructor is given true. While it is
	 * null, each business method uses a bean of its own. remove() sets it back to null, so after
	 * that the proxy falls back to one bean per call.
	 */
	private IPSystemComponent remote;

	/**
	 * Creates a proxy that creates and removes the EJB internally for each call.
	 */
	public IPSystemComponentProxy()
    {
		// Defaults to per-call mode, so no bean exists until a business method runs.
		this(false);
    }

	/**
	 * Creates a proxy.  If createEJB is true, creates the EJB.  (It is the
	 * caller's responsibility to remove it.)  Otherwise, if createEJB is false,
	 * does nothing.  (The EJB will be created and destroyed internally.)
	 */
	public IPSystemComponentProxy(boolean createEJB)
    {
		// With true, the bean is created now and kept until the caller calls remove(). With false,
		// remote stays null and nothing is looked up yet.
		if (createEJB)
			remote = create();
    }

	/**
	 * Returns the held bean if there is one. Otherwise it builds a new bean from the home and
	 * returns it without storing it, so only the constructor fills remote. A lookup, create or
	 * remote failure comes back as an EJBException.
	 */
	public IPSystemComponent create()
	{
		if (remote == null)
		{
			try
			{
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
		else
		{
			return remote;
		}
	}

	/**
	 * Does nothing when no bean is held, so calling it twice or in per-call mode is harmless.
	 * remote is cleared only after remote.remove() succeeds; if that throws, the field keeps the
	 * bean.
	 */
	public void remove()
	{
		try{
			if (remote != null)
			{
				remote.remove();
				remote = null;
			}
		}
		catch (RemoteException e)
		{
			throw new EJBException(e.getMessage(), e);
		}
		catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

 
	/**
	 * Synchronized on the class so the check-then-assign of the shared homeClass cache happens
	 * under one lock. The first call loads the home interface by name, and later calls reuse the
	 * cached Class.
	 */
	private static synchronized IPSystemComponentHome getHome() throws NamingException {
	    return (IPSystemComponentHome) EJBHomeFactory.getFactory().getHome(homeClass != null ? homeClass :
	    	(homeClass = loadClass("com.quasavio.ejb.dcm.interaction.IPSystemComponentHome")));
	  }

	public java.lang.Integer addIPAddress(int m_serverID, java.lang.Integer adapterType, java.lang.Integer m_nicAdapterId, int m_subnetId, java.lang.String m_macAddress, java.lang.String ipAddress, java.lang.String netmask, boolean defaultInterface) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			// The mode is decided before the call, so the finally block removes only a bean
			// created by this call and never the one held in remote. The same pattern repeats in
			// each business method below.
			boolean created = (remote == null);
			IPSystemComponent bean = (created) ? create() : remote;
			try {
	    		return bean.addIPAddress(m_serverID, adapterType, m_nicAdapterId, m_subnetId, m_macAddress, ipAddress, netmask, defaultInterface);
			}
			finally
			{
				if (created) {
					 bean.remove();
				}
			}
		}
		catch (RemoveException e)
		{
			// RemoteException caught below may come from the business call itself or from
			// bean.remove(); create() has already wrapped its own failures.
			throw new EJBException(e.getMessage(), e);
		}
		catch (RemoteException e)
		{
			throw new EJBException(e.getMessage(), e);
		}
	}
	public java.lang.Integer applyRoutingTable(int m_serverID, java.lang.Integer adapterType, int m_nicAdapterId, int m_subnetId, boolean defaultInterface) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			boolean created = (remote == null);
			IPSystemComponent bean = (created) ? create() : remote;
			try {
	    		return bean.applyRoutingTable(m_serverID, adapterType, m_nicAdapterId, m_subnetId, defaultInterface);
			}
			finally
			{
				if (created) {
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
	public void postAddIPAddress(int m_requestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			boolean created = (remote == null);
			IPSystemComponent bean = (created) ? create() : remote;
			try {
	    		bean.postAddIPAddress(m_requestID);
			}
			finally
			{
				if (created) {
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
	public void postApplyRoutingTable(int m_requestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			boolean created = (remote == null);
			IPSystemComponent bean = (created) ? create() : remote;
			try {
	    		bean.postApplyRoutingTable(m_requestID);
			}
			finally
			{
				if (created) {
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
	public void postRemoveIPAddress(int m_requestID) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			boolean created = (remote == null);
			IPSystemComponent bean = (created) ? create() : remote;
			try {
	    		bean.postRemoveIPAddress(m_requestID);
			}
			finally
			{
				if (created) {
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
	public java.lang.Integer removeIPAddress(int m_serverID, java.lang.Integer adapterType, int m_subnetId, java.lang.String ipAddress) throws  EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
			boolean created = (remote == null);
			IPSystemComponent bean = (created) ? create() : remote;
			try {
	    		return bean.removeIPAddress(m_serverID, adapterType, m_subnetId, ipAddress);
			}
			finally
			{
				if (created) {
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
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so getHome needs
     * no extra handling. The message is kept, but the original exception is not attached as the
     * cause.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      }
      catch(java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
    }
/**
 * Cached home interface Class shared by all proxy instances; it is read and written only inside
 * the synchronized getHome.
 */
static Class homeClass;
}
