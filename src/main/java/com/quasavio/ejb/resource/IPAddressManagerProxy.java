/*
 * Wraps the remote IPAddressManager bean so a caller can allocate an address for a NIC on a
 * subnetwork without handling the EJB lifecycle or checked remote exceptions. In the default mode
 * each allocateIpaddress call creates a bean, calls it once and removes it in a finally block.
 * With multicall the constructor creates one bean, every call reuses it, and remove() releases it.
 * Lookup, creation, remote and removal failures become EJBException, while ObjectNotFoundException
 * and InsufficientResourcesException reach the caller unchanged.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class IPAddressManagerProxy implements IIPAddressManagerProxy {
    /**
     * Held bean in multicall mode; null selects a new bean for each call.
     */
    private IPAddressManager remote;
    private static synchronized IPAddressManagerHome getHome() throws NamingException {
        return (IPAddressManagerHome) EJBHomeFactory.getFactory().getHome(IPAddressManagerHome.class);
    }
    public IPAddressManagerProxy() {
        this(false);
    }
    public IPAddressManagerProxy(boolean multicall) {
        if (multicall) {
            this.remote = create();
        }
    }
    /**
     * Returns the held bean, or a fresh one that is not stored and that the caller must remove.
     */
    public IPAddressManager create() {
        if (this.remote == null) {
            try {
                return getHome().create();
            } catch (NamingException e) {
                throw new EJBException(e.getMessage(), e);
            } catch (CreateException e) {
                throw new EJBException(e.getMessage(), e);
            } catch (RemoteException e) {
                throw new EJBException(e.getMessage(), e);
            }
        } else {
            return this.remote;
        }
    }
    public void remove() {
        try {
            if (this.remote != null) {
                this.remote.remove();
                this.remote = null;
            }
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }
    /**
     * EJBException is absent from this signature but can still be thrown, since it is unchecked.
     */
    public String allocateIpaddress(int subnetworkId, int nicId) throws ObjectNotFoundException,
            InsufficientResourcesException {
        try {
            IPAddressManager bean = create();
            try {
                return bean.allocateIpaddress(subnetworkId, nicId);
            } finally {
                // Removes only a per-call bean; an exception from this remove replaces any
                // exception the allocation threw.
                if (this.remote == null) {
                    bean.remove();
                }
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }
}
