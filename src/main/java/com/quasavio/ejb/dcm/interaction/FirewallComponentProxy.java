/*
 * Wraps the remote firewall bean so callers see only the unchecked EJBException and
 * DcmInteractionException. A proxy runs in one of two modes set at construction. With multicall
 * true it creates one bean up front, keeps it in remote, and reuses it until remove() is called.
 * Otherwise each operation gets a fresh bean, makes one call and removes that bean in a finally
 * block. The home is fetched through EJBHomeFactory each time a new bean is created.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class FirewallComponentProxy implements IFirewallComponentProxy {
    /**
     * Bean held for reuse in multicall mode; null means single-use mode, and each operation checks
     * it to decide whether to remove its bean afterwards.
     */
    private FirewallComponent remote = null;

    /**
     * Single-use mode, so no bean exists until the first operation.
     */
    public FirewallComponentProxy() {
        this(false);
    }

    public FirewallComponentProxy(boolean multicall) {
        if (multicall)
            remote = create();
    }

    /**
     * Returns the cached bean when one is held; otherwise it creates a new bean on every call
     * without storing it. A caller who calls create() directly in single-use mode therefore owns
     * that bean and must remove it. Naming, create and remote failures all surface as EJBException
     * with the original exception as cause.
     */
    public com.quasavio.ejb.dcm.interaction.FirewallComponent create() {
        if (remote == null) {
            try {
                return ((com.quasavio.ejb.dcm.interaction.FirewallComponentHome) getHome()).create();
            } catch (NamingException e) {
                throw new EJBException(e.getMessage(), e);
            } catch (CreateException e) {
                throw new EJBException(e.getMessage(), e);
            } catch (RemoteException e) {
                throw new EJBException(e.getMessage(), e);
            }
        } else
            return remote;
    }

    /**
     * Releases the cached bean and clears remote, after which the proxy behaves as single-use.
     * With no cached bean it does nothing, so repeat calls are harmless; if the bean's removal
     * throws, remote keeps its value.
     */
    public void remove() {
        try {
            if (remote != null) {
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
     * Static and synchronized, so lookups from all proxy instances run one at a time on the class.
     */
    private static synchronized com.quasavio.ejb.dcm.interaction.FirewallComponentHome getHome() throws javax.naming.NamingException {
        return (com.quasavio.ejb.dcm.interaction.FirewallComponentHome) EJBHomeFactory.getFactory().getHome(com.quasavio.ejb.dcm.interaction.FirewallComponentHome.class);
    }

    /**
     * Every operation below follows this pattern: create() yields the cached or a fresh bean, the
     * call's result is returned, and the finally block removes the bean only when nothing is
     * cached. A RemoveException or RemoteException from that removal replaces any exception the
     * call itself threw. Both kinds are rethrown as EJBException, while a DcmInteractionException
     * from the call passes through unchanged.
     */
    public java.lang.Integer addACL(int firewallId, int aclId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                return bean.addACL(firewallId, aclId);
            } finally {
                // In multicall mode the cached bean must survive for later calls, so it is left in
                // place.
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public java.lang.Integer disableACL(int firewallId, int destinationNetworkInterfaceId, int aclId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                return bean.disableACL(firewallId, destinationNetworkInterfaceId, aclId);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    /**
     * position is forwarded as given; the proxy does no range check.
     */
    public java.lang.Integer enableACL(int firewallId, int destinationNetworkInterfaceId, int aclId, int position) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                return bean.enableACL(firewallId, destinationNetworkInterfaceId, aclId, position);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    /**
     * Same create, call and remove pattern, with no result to return.
     */
    public void postAddACL(int requestId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                bean.postAddACL(requestId);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public void postDisableACL(int requestId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                bean.postDisableACL(requestId);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public void postEnableACL(int requestId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                bean.postEnableACL(requestId);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public void postRemoveACL(int requestId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                bean.postRemoveACL(requestId);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }

    public java.lang.Integer removeACL(int firewallId, int aclId) throws EJBException, DcmInteractionException {
        try {
            FirewallComponent bean = create();
            try {
                return bean.removeACL(firewallId, aclId);
            } finally {
                if (remote == null)
                    bean.remove();
            }
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }
}
