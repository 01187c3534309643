/*
 * Gives callers the four router operations as ordinary methods and hides the lifecycle of the
 * remote RouterComponent bean behind them. Without multicall, each method obtains a new bean from
 * the home interface, makes one remote call and removes that bean in a finally block. With
 * multicall, a single bean created in the constructor serves every call until remove() drops it
 * and sets remote back to null. The home class is resolved by name on first use and kept in a
 * static field for all instances.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Proxy for {@link RouterComponent}.
 */
public class RouterComponentProxy implements IRouterComponentProxy {

    /*
     * The EJB instance
     */
    private RouterComponent remote;

    /**
     * Default constructor. Does not hold EJB.
     */
    public RouterComponentProxy() {
        // With false the proxy holds no bean, so each operation pays for one create and one
        // remove.
        this(false);
    }

    /**
     * Constructor
     * 
     * @param multicall
     *            true if calling multiple EJB via same proxy instance
     */
    public RouterComponentProxy(boolean multicall) {
        // create() sees remote as null here and returns a new bean, which is then kept for reuse.
        if (multicall)
            remote = create();
    }

    /**
     * Create the EJB
     * 
     * @return the EJB instance
     */
    public RouterComponent create() {
        // The new bean is not cached, so outside multicall mode each call to create() yields a
        // distinct bean.
        if (remote == null) {
            try {
                return getHome().create();
            } catch (NamingException e) {
                // All three checked failures become EJBException with the original exception as
                // the cause.
                throw new EJBException(e.getMessage(), e);
            } catch (CreateException e) {
                throw new EJBException(e.getMessage(), e);
            } catch (RemoteException e) {
                throw new EJBException(e.getMessage(), e);
            }
        } else {
            return remote;
        }
    }

    /**
     * Removes the EJB instance held by the proxy.
     */
    public void remove() {
        try {
            if (remote != null) {
                // remote is cleared only after remove succeeds; if removal fails the proxy keeps
                // the reference.
                remote.remove();
                remote = null;
            }
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    /**
     * Get the home interface
     * 
     * @return the home interface
     * @throws NamingException
     */
    private static synchronized RouterComponentHome getHome() throws NamingException {
        // The class lock guards the check-then-assign on the static field, so concurrent first
        // callers load the home class under the lock rather than at the same time.
        return (RouterComponentHome) EJBHomeFactory.getFactory().getHome(
                routerComponentHomeClass == null ? (routerComponentHomeClass = loadClass("com.quasavio.ejb.dcm.interaction.RouterComponentHome"))
                        : routerComponentHomeClass);
    }

    /*
     * Home interface class
     */
    static Class routerComponentHomeClass;

    public Integer createRoute(int routerId, int networkInterfaceId, int subnetworkId, String gateway) throws EJBException, DcmInteractionException {
        try {
            final RouterComponent ejb = create();
            try {
                return ejb.createRoute(routerId, networkInterfaceId, subnetworkId, gateway);
            } finally {
                // remote is null only in per-call mode, so only then is the bean from this call
                // removed; in multicall mode ejb is the held bean and stays alive.
                if (remote == null)
                    ejb.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public void postCreateRoute(int requestId) throws EJBException, DcmInteractionException {
        try {
            final RouterComponent ejb = create();
            try {
                // Void calls follow the same create, call, remove pattern as the calls that return
                // a value.
                ejb.postCreateRoute(requestId);
            } finally {
                if (remote == null)
                    ejb.remove();
            }
        } catch (RemoveException e) {
            // RemoveException and RemoteException are wrapped, but DcmInteractionException from
            // the bean reaches the caller as it is.
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public void postRemoveRoute(int requestId) throws EJBException, DcmInteractionException {
        try {
            final RouterComponent ejb = create();
            try {
                ejb.postRemoveRoute(requestId);
            } finally {
                if (remote == null)
                    ejb.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public Integer removeRoute(int routerId, int routeId) throws EJBException, DcmInteractionException {
        try {
            final RouterComponent ejb = create();
            try {
                return ejb.removeRoute(routerId, routeId);
            } finally {
                if (remote == null)
                    ejb.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    /**
     * Load the class of the given name.
     * 
     * @param name
     *            the name of the class to load
     * @return The class object
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrows a missing class as NoClassDefFoundError, carrying only the message from
            // ClassNotFoundException.
            NoClassDefFoundError ex = new NoClassDefFoundError(e.getMessage());
            throw ex;
        }
    }

}
