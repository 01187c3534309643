/*
 * Remote interface for adding, finding, updating and deleting three credential kinds: password,
 * RSA and SNMP. Find and delete take an int id, add returns an int, and both add and update take
 * the full credentials object. Generic UserCredentials can also be looked up by id, by protocol
 * end point, or by resource id with processor family.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.datacentermodel.PasswordCredentials;
import com.quasavio.kanaha.datacentermodel.RsaCredentials;
import com.quasavio.kanaha.datacentermodel.SNMPCredentials;
import com.quasavio.kanaha.datacentermodel.UserCredentials;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

public interface CredentialsManager extends EJBObject
{

  int addPasswordCredentials(PasswordCredentials credentials) throws ObjectNotFoundException, RemoteException;

  int addRsaCredentials(RsaCredentials credentials) throws ObjectNotFoundException, RemoteException;

  int addSNMPCredentials(SNMPCredentials credentials) throws ObjectNotFoundException, RemoteException;

  void deletePasswordCredentials(int id) throws ObjectNotFoundException, RemoteException;

  void deleteRsaCredentials(int id) throws ObjectNotFoundException, RemoteException;

  void deleteSNMPCredentials(int id) throws ObjectNotFoundException, RemoteException;

  /**
   * Takes server id, protocol and port on top of the resource id and processor family used by
   * findCredentialsBySAPAndKey.
   */
  UserCredentials findCredentialsByKeyAndPort(int resourceId, int serverId, String protocol, int port, String processorFamily) throws ObjectNotFoundException, RemoteException;

  UserCredentials findCredentialsBySAPAndKey(int resourceId, String processorFamily) throws ObjectNotFoundException, RemoteException;

  PasswordCredentials findPasswordCredentials(int id) throws ObjectNotFoundException, RemoteException;

  RsaCredentials findRsaCredentials(int id) throws ObjectNotFoundException, RemoteException;

  SNMPCredentials findSNMPCredentials(int id) throws ObjectNotFoundException, RemoteException;

  UserCredentials findUserCredentialsById(int id) throws ObjectNotFoundException, RemoteException;

  /**
   * Returns a raw Collection with no declared element type, so callers must cast each entry.
   */
  Collection findUserCredentialsByProtocolEndPoint(int protocolEndPointId) throws ObjectNotFoundException, RemoteException;

  void updatePasswordCredentials(PasswordCredentials credentials) throws ObjectNotFoundException, RemoteException;

  void updateRsaCredentials(RsaCredentials credentials) throws ObjectNotFoundException, RemoteException;

  void updateSNMPCredentials(SNMPCredentials credentials) throws ObjectNotFoundException, RemoteException;

}
