/*
 * Wraps the EffectiveMode session bean behind IEffectiveModeProxy so callers need not handle the
 * home lookup, bean creation and removal, or checked remote exceptions. Each operation gets a bean
 * through create() and passes the call on with the same arguments. Unless the proxy holds a
 * long-lived bean in remote, it then removes that bean in a finally block. A proxy built with
 * useRemote true keeps one bean until remove() is called, and after that it falls back to one bean
 * per call. NamingException, CreateException, RemoteException and RemoveException are all rethrown
 * as the unchecked EJBException, with the original as cause.
 */
package com.quasavio.ejb.operatingmode;

import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class EffectiveModeProxy implements IEffectiveModeProxy
{
    /**
     * Bean held for the proxy's lifetime. It is non-null only after construction with useRemote
     * true and before remove(); null selects per-call mode, in which each operation creates and
     * removes its own bean.
     */
    private EffectiveMode remote;
    
    public EffectiveModeProxy()
    {
        // Defaults to per-call mode, so building this proxy does no lookup.
        this(false);
    }

    public EffectiveModeProxy(boolean useRemote)
    {
        super();
        // remote is still null here, so create() takes its lookup branch and returns a new bean,
        // which is then kept. A lookup or creation failure surfaces from the constructor as
        // EJBException.
        if (useRemote)
        {
            remote = create();
        }
    }
    
    /**
     * Returns the held bean when there is one. Otherwise each call looks up the home and creates a
     * fresh bean, which the caller then owns and must remove, as the operations below do in their
     * finally blocks.
     */
    public EffectiveMode create()
    {
        if (remote == null)
        {
            try
            {
                return getHome().create();
            }
            catch (NamingException e)
            {
                // Each checked failure is wrapped in EJBException with the same message and the
                // original exception as cause, so callers see a single unchecked type.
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
     * Has an effect only when a bean is held: it removes that bean and clears remote, so later
     * operations switch to per-call mode. In per-call mode, or on a second call, it does nothing.
     */
    public void remove()
    {
        try
        {
            if (remote != null)
            {
                remote.remove();
                // Reached only if remove() returned normally; if it throws, remote still refers to
                // the bean.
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
     * Synchronized on the class, so concurrent proxies reach the factory's home lookup one at a
     * time; the home is requested by its interface class.
     */
    private static synchronized EffectiveModeHome getHome() throws NamingException
    {
        return (EffectiveModeHome) EJBHomeFactory.getFactory().getHome(
                EffectiveModeHome.class);
    }
    
    /**
     * Pattern for every operation below: create() yields either the held bean or a new one, and
     * the call is passed on with the same arguments. The finally block removes a per-call bean
     * even when that call throws, and if the removal itself throws, its exception replaces any
     * exception from the call.
     */
    public OperatingModeType getEffectiveMode(final int conditionId) throws ObjectNotFoundException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                // The return value is computed before the finally block runs, so removing the bean
                // does not affect it.
                return bean.getEffectiveMode(conditionId);
            }
            finally
            {
                // In held-bean mode the bean is left alive for the next call; only a bean created
                // for this call is removed.
                if (remote == null)
                {
                    bean.remove();
                }
            }
        }
        catch (RemoveException e)
        {
            // RemoveException from the per-call cleanup and RemoteException from either the call
            // or the removal both become EJBException. A failure inside create() is already an
            // EJBException and is not caught here.
            throw new EJBException(e.getMessage(), e);
        }
        catch (RemoteException e)
        {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public int getEffectiveModeId(final int conditionId) throws ObjectNotFoundException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                // Same pattern as above; the int id comes straight from the bean, and the bean is
                // removed only after it is read.
                return bean.getEffectiveModeId(conditionId);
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

    public String getEffectiveModeName(final int conditionId) throws ObjectNotFoundException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                return bean.getEffectiveModeName(conditionId);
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

    public OperatingModeType getOperatingMode(final int conditionId) throws ObjectNotFoundException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                // The operating mode is a separate query from the effective mode, with its own
                // remote call and, in per-call mode, its own bean.
                return bean.getOperatingMode(conditionId);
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

    public int getOperatingModeId(final int conditionId) throws ObjectNotFoundException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                return bean.getOperatingModeId(conditionId);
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

    public String getOperatingModeName(final int conditionId) throws ObjectNotFoundException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                return bean.getOperatingModeName(conditionId);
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

    public boolean isInFailureMode(final int conditionId) throws ObjectNotFoundException,
            ObjectStateException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                // The ObjectStateException in this method's signature can only come from the bean
                // call; the proxy adds no check of its own.
                return bean.isInFailureMode(conditionId);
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

    public boolean isInMaintenanceMode(final int conditionId) throws ObjectNotFoundException,
            ObjectStateException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                return bean.isInMaintenanceMode(conditionId);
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

    public void setFailureMode(final int conditionId, final boolean inFailure)
    throws ObjectNotFoundException, ObjectStateException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                // The void setters follow the same pattern: the bean makes the change, and in
                // per-call mode that bean is removed right after.
                bean.setFailureMode(conditionId, inFailure);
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

    public void setMaintenanceMode(final int conditionId, final boolean inMaintenance)
    throws ObjectNotFoundException, ObjectStateException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                bean.setMaintenanceMode(conditionId, inMaintenance);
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

    public void setOperatingMode(final int conditionId, final String opModeName)
    throws ObjectNotFoundException, ObjectStateException,
            InvalidOperatingModeException
    {
        try
        {
            final EffectiveMode bean = create();
            try
            {
                // opModeName, null included, is passed to the bean unchanged; the proxy does no
                // validation of the name.
                bean.setOperatingMode(conditionId, opModeName);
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
}
