package com.quasavio.ejb.deadaptor;

import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

/**
 * This interface defines the proxy module for the Data Center resource
 * adaptor. The data center resource adaptor provides methods to lock
 * resources, allocate servers, allocate ip address etc.
 */
public interface IDEAdaptorProxy {

    /**
     * Create a single EJB reference for all subsequent operations.
     * The client must call {@link #remove()} when done.
     */
    public DEAdaptor create();
    
    /**
     * Release single EJB reference.
     */
    public void remove();

  /**
   * Allocates a host server.
   * 
   * @param workflowID (context) identifier
   * @param poolID List of server resources
   * @param clusterID cluster identifier
   * @param serverID Override with a specific server.
   * @return the allocated server (ID)
   */
  public int allocateServer (int workflowID, Integer poolID, Integer clusterID,
                             Integer serverID)
    throws InsufficientResourcesException, ObjectNotFoundException, ObjectStateException; 

  /**
   * Method chooseServerForRemoval
   * It will return one Server from pool for removal.
   * 
   * @param workflowID (context) identifier
   * @param poolID List of server resources
   * @param clusterID cluster identifier
   * @param serverID (optional) override the pool parameter with a specific server.
   * @return the chosen server (ID)
   * 
   */
  public int chooseServerForRemoval (int workflowID, Integer poolID, Integer clusterID,
                             Integer serverID)
    throws InsufficientResourcesException, ObjectNotFoundException, ObjectStateException; 

  /**
   * Associates a server with a workflow
   * @param workflowID (context) identifier
   * @param clusterID cluster identifier
   * @param serverID identifier
   */
  public void addServer (int workflowID, int clusterID, int serverID) 
    throws ObjectNotFoundException, ObjectStateException;

  /**
   * Releases a server associated with the specified workflow 
   * @param workflowID (context) identifier
   * @param serverID identifier
   */
  public void releaseServer (int workflowID, int serverID) 
    throws ObjectNotFoundException, ObjectStateException;

  /**
   * Removes a server
   * @param workflowID (context) identifier
   * @param serverID identifier
   */
  public void removeServer (int workflowID, int serverID) 
    throws ObjectNotFoundException;


  /**
   * Obtains a lock for the specified object
   * @param workflowID (context) identifier
   * @param objectID object identifier
   * @param ttl expiry time of the lock
   */
  public ObjectLock obtainLock (int workflowID, int objectID, long ttl) 
    throws ObjectNotFoundException, ObjectStateException;

  /**
   * Release a previously obtained lock 
   */
  public void releaseLock (int workflowID, int objectID, long key) 
    throws ObjectNotFoundException, ObjectStateException;


  /**
   * Allocates an IP address.
   * @param nicID identifier
   * @param subnetworkID identifier
   */
  public String allocateIpaddress (int nicID, int subnetworkID) 
    throws InsufficientResourcesException, ObjectNotFoundException; 


}
