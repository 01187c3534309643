/*
 * Declares a cluster manager client proxy: create and remove control the bean, and servers join or
 * leave clusters by id.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import javax.ejb.EJBException;

public interface IClusterManagerProxy {    
    public ClusterManager create();
    public void remove();
    public void addServer(int clusterId, int serverId) throws EJBException, ObjectNotFoundException, ObjectStateException;
    public void removeServer(int serverId) throws EJBException, ObjectNotFoundException;    
}
