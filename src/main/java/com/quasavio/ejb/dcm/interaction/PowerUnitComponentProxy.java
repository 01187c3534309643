/*
 * Wraps the remote PowerUnitComponent bean so callers get plain calls that throw the unchecked
 * EJBException instead of checked EJB and RMI exceptions. By default each business call creates a
 * fresh bean through the home interface, forwards its arguments and removes the bean afterwards.
 * In multicall mode the constructor creates one bean, keeps it in remote, and calls reuse it until
 * remove() is called. The home interface class is loaded once and cached in a static field shared
 * by all instances.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Proxy for {@link PowerUnitComponent}.
 */
public class PowerUnitComponentProxy implements IPowerUnitComponentProxy {

    /*
     * The EJB instance
     */
    private PowerUnitComponent remote;

    /**
     * Default constructor. Does not hold EJB.
     */
    public PowerUnitComponentProxy() {
        // Passing false leaves remote null, so every business call creates and removes its own
        // bean.
        this(false);
    }

    /**
     * Constructor
     * 
     * @param multicall
     *            true if calling multiple EJB via same proxy instance
     */
    public PowerUnitComponentProxy(boolean multicall) {
        // At this point remote is still null, so create() builds a new bean instead of returning a
        // held one.
        if (multicall)
            remote = create();
    }

    /**
     * Create the EJB
     * 
     * @return the EJB instance
     */
    public PowerUnitComponent create() {
        // A newly created bean is returned but not stored, so two create() calls in default mode
        // give two separate beans, each left for the caller to remove.
        if (remote == null) {
            try {
                return getHome().create();
            } catch (NamingException e) {
                // Naming, creation and RMI failures are rewrapped as EJBException, keeping the
                // message and the original cause.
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
                // If the bean's remove throws, remote stays set; only a successful remove puts the
                // proxy back into per-call mode.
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
    private static synchronized PowerUnitComponentHome getHome() throws NamingException {
        // Static and synchronized so the lazy load into the shared class field happens under the
        // class lock; only the first call pays for Class.forName.
        return (PowerUnitComponentHome) EJBHomeFactory.getFactory().getHome(
                powerUnitComponentHomeClass == null ? (powerUnitComponentHomeClass = loadClass("com.quasavio.ejb.dcm.interaction.PowerUnitComponentHome"))
                        : powerUnitComponentHomeClass);
    }

    /*
     * Home interface class
     */
    static Class powerUnitComponentHomeClass;

    public Integer cycleOutlet(int powerUnitId, String outlet, int delay) throws EJBException, DcmInteractionException {
        try {
            final PowerUnitComponent ejb = create();
            try {
                return ejb.cycleOutlet(powerUnitId, outlet, delay);
            } finally {
                // A null remote means per-call mode, so the bean created above is removed even
                // when the call throws; a RemoveException here takes the place of any exception
                // from the call, while DcmInteractionException passes through unwrapped.
                if (remote == null)
                    ejb.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public Integer turnOutletOff(int powerUnitId, String outlet) throws EJBException, DcmInteractionException {
        try {
            final PowerUnitComponent ejb = create();
            try {
                return ejb.turnOutletOff(powerUnitId, outlet);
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

    public Integer turnOutletOn(int powerUnitId, String outlet) throws EJBException, DcmInteractionException {
        try {
            final PowerUnitComponent ejb = create();
            try {
                return ejb.turnOutletOn(powerUnitId, outlet);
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
            // Turns the checked ClassNotFoundException into an Error so getHome only declares
            // NamingException; only the message is carried over, not the cause.
            NoClassDefFoundError ex = new NoClassDefFoundError(e.getMessage());
            throw ex;
        }
    }

}
