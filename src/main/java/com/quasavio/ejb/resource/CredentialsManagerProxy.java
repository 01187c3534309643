/*
 * Wraps a remote CredentialsManager session bean so callers can add, delete, find and update
 * password, RSA and SNMP credentials without handling the EJB lifecycle or checked remote
 * exceptions. In the default mode the remote field stays null, and every business method gets a
 * fresh bean from create(), calls it once and removes it in a finally block. With multicall set,
 * the constructor creates one bean and keeps it in remote, every method reuses it, and the caller
 * must call remove() when done. Naming, creation, remote and removal failures all surface as
 * EJBException, while ObjectNotFoundException passes through unchanged.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.datacentermodel.PasswordCredentials;
import com.quasavio.kanaha.datacentermodel.RsaCredentials;
import com.quasavio.kanaha.datacentermodel.SNMPCredentials;
import com.quasavio.kanaha.datacentermodel.UserCredentials;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class CredentialsManagerProxy implements ICredentialsManagerProxy {
    /**
     * Bean held for multicall use; null means each call creates and removes its own bean. The
     * finally blocks test this field, not the bean, to decide whether to remove, so once remove()
     * has cleared it the proxy falls back to per-call beans.
     */
    private CredentialsManager remote;    
    /**
     * Looks up the home interface through the shared EJBHomeFactory, keyed by the home class.
     * Being static synchronized, lookups from every instance of this proxy run one at a time. A
     * NamingException thrown here is wrapped by create().
     */
    private static synchronized CredentialsManagerHome getHome() throws NamingException {        
        return (CredentialsManagerHome) EJBHomeFactory.getFactory().getHome(CredentialsManagerHome.class);
    }    
    /**
     * Defaults to single-call mode, so no bean exists until a business method runs.
     */
    public CredentialsManagerProxy() {
        this(false);
    }
    /**
     * With multicall true the bean is created right away, so lookup or creation failures come out
     * of the constructor as EJBException rather than from the first business call.
     */
    public CredentialsManagerProxy(boolean multicall) {
        if (multicall) {
            this.remote = create();
        }
    }
    /**
     * Returns the held bean when there is one. Otherwise it returns a newly created bean without
     * storing it, so the caller owns that bean and must remove it. The three checked lookup and
     * creation exceptions are rethrown as EJBException with the same message and the original as
     * cause.
     */
    public CredentialsManager create() {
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
    /**
     * Releases the held bean and clears the field, after which later calls go back to creating a
     * bean per call. When no bean is held it does nothing, so a second call, or a call in
     * single-call mode, has no effect.
     */
    public void remove() {
        try {
            if (this.remote != null) {
                this.remote.remove();
                // The field is cleared only after the remote remove succeeds; if that remove
                // throws, the bean stays referenced and the failure is rethrown as EJBException.
                this.remote = null;
            }
        } catch (RemoteException e) {
            throw new EJBException(e.getMessage(), e);
        } catch (RemoveException e) {
            throw new EJBException(e.getMessage(), e);
        }
    }    
    /**
     * Gets the bean from create(), forwards the credentials and returns the int the remote add
     * produces. In single-call mode the bean is removed in the finally block whether the add
     * returns or throws. ObjectNotFoundException from the bean reaches the caller unwrapped, while
     * RemoteException and RemoveException become EJBException.
     */
    public int addPasswordCredentials(PasswordCredentials passwordCred) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.addPasswordCredentials(passwordCred);
            } finally {
                // Only a per-call bean is removed, because a held multicall bean must stay alive
                // for later calls. By Java's finally rules, an exception thrown by this remove
                // replaces any exception already leaving the try block.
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
    /**
     * Same create, call and conditional-remove sequence as addPasswordCredentials, forwarding RSA
     * credentials and returning the bean's int result.
     */
    public int addRsaCredentials(RsaCredentials rsaCred) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.addRsaCredentials(rsaCred);
            } finally {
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
    /**
     * Same sequence again for SNMP credentials, returning the bean's int result.
     */
    public int addSNMPCredentials(SNMPCredentials snmpCred) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.addSNMPCredentials(snmpCred);
            } finally {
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
    /**
     * Deletes by id through the same sequence; ObjectNotFoundException from the bean is passed on
     * as is.
     */
    public void deletePasswordCredentials(int passwordCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                bean.deletePasswordCredentials(passwordCredentialsId);
            } finally {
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
    /**
     * Deletes RSA credentials by id using the per-call or held bean as the field dictates.
     */
    public void deleteRsaCredentials(int rsaCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                bean.deleteRsaCredentials(rsaCredentialsId);
            } finally {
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
    /**
     * Deletes SNMP credentials by id through the same sequence.
     */
    public void deleteSNMPCredentials(int snmpCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                bean.deleteSNMPCredentials(snmpCredentialsId);
            } finally {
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
    /**
     * Forwards all five lookup arguments unchanged, including the key and context strings, which
     * the proxy passes on without checking them for null.
     */
    public UserCredentials findCredentialsByKeyAndPort(int deviceId, int port, String key, int protocolType, String context) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findCredentialsByKeyAndPort(deviceId, port, key, protocolType, context);
            } finally {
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
    /**
     * Looks up credentials by protocol id and key through the same create, call and
     * conditional-remove sequence.
     */
    public UserCredentials findCredentialsBySAPAndKey(int storageApplicationProtocolId, String credentialsKey) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findCredentialsBySAPAndKey(storageApplicationProtocolId, credentialsKey);
            } finally {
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
    /**
     * Returns whatever the bean returns for the id; the proxy adds no caching, so each call
     * reaches the bean.
     */
    public PasswordCredentials findPasswordCredentials(int passwordCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findPasswordCredentials(passwordCredentialsId);
            } finally {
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
    /**
     * Same find sequence for RSA credentials by id.
     */
    public RsaCredentials findRsaCredentials(int rsaCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findRsaCredentials(rsaCredentialsId);
            } finally {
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
    /**
     * Same find sequence for SNMP credentials by id.
     */
    public SNMPCredentials findSNMPCredentials(int snmpCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findSNMPCredentials(snmpCredentialsId);
            } finally {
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
    /**
     * Same find sequence, returning the general UserCredentials type.
     */
    public UserCredentials findUserCredentialsById(int userCredentialsId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findUserCredentialsById(userCredentialsId);
            } finally {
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
    /**
     * Returns the raw Collection the bean gives back; its element type is not declared here.
     */
    public Collection findUserCredentialsByProtocolEndPoint(int protocolEndPointId) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                return bean.findUserCredentialsByProtocolEndPoint(protocolEndPointId);
            } finally {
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
    /**
     * Sends the updated password credentials through the same sequence; nothing is returned.
     */
    public void updatePasswordCredentials(PasswordCredentials passwordCred) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                bean.updatePasswordCredentials(passwordCred);
            } finally {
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
    /**
     * Same update sequence for RSA credentials.
     */
    public void updateRsaCredentials(RsaCredentials rsaCred) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                bean.updateRsaCredentials(rsaCred);
            } finally {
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
    /**
     * Same update sequence for SNMP credentials, again removing a per-call bean in the finally
     * block.
     */
    public void updateSNMPCredentials(SNMPCredentials snmpCred) throws EJBException, ObjectNotFoundException {        
        try {                        
            CredentialsManager bean = create();                        
            try {
                bean.updateSNMPCredentials(snmpCred);
            } finally {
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
