/*
 * Declares the client-side credentials API that CredentialsManagerProxy implements: create and
 * remove manage the bean's lifetime, and the add, delete, find and update methods cover password,
 * RSA and SNMP credentials. No method declares RemoteException, so callers handle only the
 * unchecked EJBException and ObjectNotFoundException.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.datacentermodel.PasswordCredentials;
import com.quasavio.kanaha.datacentermodel.RsaCredentials;
import com.quasavio.kanaha.datacentermodel.SNMPCredentials;
import com.quasavio.kanaha.datacentermodel.UserCredentials;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.util.Collection;

import javax.ejb.EJBException;

public interface ICredentialsManagerProxy {    
    /**
     * In CredentialsManagerProxy this returns either the held multicall bean or a new bean that
     * the caller must remove itself.
     */
    public CredentialsManager create();
    /**
     * Releases a held bean, if there is one, and returns the proxy to per-call beans.
     */
    public void remove();
    public int addPasswordCredentials(PasswordCredentials passwordCred) throws EJBException, ObjectNotFoundException;
    public int addRsaCredentials(RsaCredentials rsaCred) throws EJBException, ObjectNotFoundException;
    public int addSNMPCredentials(SNMPCredentials snmpCred) throws EJBException, ObjectNotFoundException;
    public void deletePasswordCredentials(int passwordCredentialsId) throws EJBException, ObjectNotFoundException;
    public void deleteRsaCredentials(int rsaCredentialsId) throws EJBException, ObjectNotFoundException;
    public void deleteSNMPCredentials(int snmpCredentialsId) throws EJBException, ObjectNotFoundException;
    /**
     * The result is typed as the general UserCredentials rather than a specific credentials kind.
     */
    public UserCredentials findCredentialsByKeyAndPort(int deviceId, int port, String key, int protocolType, String context) throws EJBException, ObjectNotFoundException;
    public UserCredentials findCredentialsBySAPAndKey(int storageApplicationProtocolId, String credentialsKey) throws EJBException, ObjectNotFoundException;
    public PasswordCredentials findPasswordCredentials(int passwordCredentialsId) throws EJBException, ObjectNotFoundException;
    public RsaCredentials findRsaCredentials(int rsaCredentialsId) throws EJBException, ObjectNotFoundException;
    public SNMPCredentials findSNMPCredentials(int snmpCredentialsId) throws EJBException, ObjectNotFoundException;
    public UserCredentials findUserCredentialsById(int userCredentialsId) throws EJBException, ObjectNotFoundException;
    /**
     * Untyped Collection; the element type is not stated in the signature.
     */
    public Collection findUserCredentialsByProtocolEndPoint(int protocolEndPointId) throws EJBException, ObjectNotFoundException;
    public void updatePasswordCredentials(PasswordCredentials passwordCred) throws EJBException, ObjectNotFoundException;
    public void updateRsaCredentials(RsaCredentials rsaCred) throws EJBException, ObjectNotFoundException;
    public void updateSNMPCredentials(SNMPCredentials snmpCred) throws EJBException, ObjectNotFoundException;    
}
