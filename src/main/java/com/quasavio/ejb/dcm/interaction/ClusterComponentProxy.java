/*
 * Gives callers a local object for the remote cluster component bean. Every business method gets a
 * bean from create(), forwards its arguments to the bean method of the same name, and returns the
 * result. Unless a bean is held in the remote field, the bean is removed in a finally block, so it
 * is released whether the call returns or throws. Naming, create, remote and remove failures are
 * rethrown as unchecked EJBException with the original as cause. The home is looked up through
 * EJBHomeFactory on every create, while its interface class is loaded only once and cached in a
 * static field.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class ClusterComponentProxy implements IClusterComponentProxy {
    /**
     * Holds the bean shared by all calls in multicall mode and is null otherwise; every business
     * method checks it after its call to decide whether to remove the bean it used.
     */
    private ClusterComponent remote;

    /**
     * Selects single-call mode, so no bean is created until the first business method runs.
     */
    public ClusterComponentProxy() {
        this(false);
    }

    // In multicall mode one bean is kept for all calls; otherwise each call creates and removes its own.
    public ClusterComponentProxy(boolean multicall) {
        if (multicall) {
            // Since remote is still null here, create() builds a new bean rather than returning a
            // cached one.
            remote = create();
        }
    }

    /**
     * Returns the held bean when there is one; otherwise it creates a new bean but does not store
     * it, so in single-call mode the caller owns that bean and must remove it.
     */
    public ClusterComponent create() {
        if (remote != null) {
            return remote;
        }
        
        try {
            ClusterComponentHome home = getHome();
            return home.create();
           
        } catch (NamingException nx) {
            throw new EJBException(nx.getMessage(), nx);
        } catch (CreateException cx) {
            throw new EJBException(cx.getMessage(), cx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    /**
     * Releases the shared bean and clears the field, after which the business methods fall back to
     * creating and removing a bean per call; with no bean held it does nothing. The field is
     * cleared only after the remote removal succeeds, so a failed removal leaves the bean in
     * place.
     */
    public void remove() {
        try {
            if (remote != null) {
                remote.remove();
                remote = null;
            }
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }
  
    /**
     * Synchronized so that the lazy loading of the home class and the lookup run one thread at a
     * time; the class is loaded by name on the first call only.
     */
    private static synchronized ClusterComponentHome getHome() throws NamingException {
        return (ClusterComponentHome) EJBHomeFactory.getFactory().getHome(
            clusterComponentHomeClass == null ? (clusterComponentHomeClass = loadClass("com.quasavio.ejb.dcm.interaction.ClusterComponentHome")) : clusterComponentHomeClass);
    }

    /**
     * Cache for the home interface's Class, filled on first use by getHome.
     */
    static Class clusterComponentHomeClass;

    /**
     * Example of the pattern shared by the business methods: in single-call mode a bean is
     * created, addRepairedServer runs on it, and the finally block removes it even if the call
     * threw.
     */
    public Integer addRepairedServer(int repairedServerId, int clusterId) throws EJBException, DcmInteractionException {
        // Only the RMI and removal failures are caught below; a DcmInteractionException thrown by
        // the bean reaches the caller unchanged.
        try {
            ClusterComponent ejb = create();
           
        	try {
				return ejb.addRepairedServer(repairedServerId, clusterId);
			} finally {
	            // A shared multicall bean is left alive here; only remove() releases it.
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public Integer addServer(int clusterId, Integer serverId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
            try {
                return ejb.addServer(clusterId, serverId);
            } finally {
                if (remote == null) {
                    ejb.remove();
                }                
            }
            
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public Integer liveUpgrade(int clusterId, Integer smappId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				return ejb.liveUpgrade(clusterId, smappId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public void postAddServer(int clusterId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				ejb.postAddServer(clusterId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public void postLiveUpgrade(int clusterId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				ejb.postLiveUpgrade(clusterId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public void postRemoveServer(int clusterId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				ejb.postRemoveServer(clusterId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public Integer removeFailedServer(int failedServerId, int clusterId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				return ejb.removeFailedServer(failedServerId, clusterId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public Integer removeServer(int clusterId, Integer serverId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				return ejb.removeServer(clusterId, serverId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    public Integer rollingUpgrade(int clusterId, Integer smappId) throws EJBException, DcmInteractionException {
        try {
            ClusterComponent ejb = create();
           
        	try {
				return ejb.rollingUpgrade(clusterId, smappId);
			} finally {
	            if (remote == null) {
	                ejb.remove();
	            }        	    
			}
			
        } catch (RemoveException rx) {
            throw new EJBException(rx.getMessage(), rx);
        } catch (RemoteException rx) {
            throw new EJBException(rx.getMessage(), rx);
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is an Error, so getHome does not need
     * to declare ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cx) {
            throw new NoClassDefFoundError(cx.getMessage());
        }
    }

}
