/*
 * Each nested class forwards its business methods to static DataCenter calls, so all of them act
 * on the one state DataCenter holds; the DEAdaptorBean methods also record the workflow id against
 * the server or object they touch, and the lock calls that take no expiry pass Long.MAX_VALUE as
 * the end time.
 */
package com.quasavio.standin;

import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

/**
 * STAND-IN: the bean stand-ins for servers, spare pools, clusters, IP addresses and locks, each
 * with the business methods of its remote interface, computing the results on the DataCenter
 * model.
 */
final class ResourceBeans {

    private ResourceBeans() {
    }

    /** Stand-in of the LockManager bean. */
    static class LockManagerBean {
        public boolean isLocked(int objectId) throws ObjectNotFoundException {
            return DataCenter.isLocked(objectId);
        }

        public ObjectLock lock(int objectId, long expireTime)
            throws ObjectNotFoundException, ObjectStateException {
            return DataCenter.lock(objectId, System.currentTimeMillis() + expireTime);
        }

        public ObjectLock lock(int objectId) throws ObjectNotFoundException, ObjectStateException {
            return DataCenter.lock(objectId, Long.MAX_VALUE);
        }

        public void unlock(int objectId, long lockKey)
            throws ObjectNotFoundException, ObjectStateException {
            DataCenter.unlock(objectId, lockKey);
        }
    }

    /** Stand-in of the IPAddressManager bean. */
    static class IPAddressManagerBean {
        public String allocateIpaddress(int subnetworkId, int nicId)
            throws ObjectNotFoundException, InsufficientResourcesException {
            return DataCenter.allocateAddress(subnetworkId, nicId);
        }
    }

    /** Stand-in of the ClusterManager bean. */
    static class ClusterManagerBean {
        public void addServer(int clusterId, int serverId) throws ObjectNotFoundException {
            DataCenter.joinCluster(new Integer(clusterId), serverId);
        }

        public void removeServer(int serverId) throws ObjectNotFoundException {
            DataCenter.leaveCluster(serverId);
        }
    }

    /** Stand-in of the SparePoolManager bean. */
    static class SparePoolManagerBean {
        public void addServer(int serverId) throws ObjectNotFoundException {
            DataCenter.returnToPool(serverId);
        }

        public ObjectLock allocateServer(Integer poolId, Integer clusterId)
            throws ObjectNotFoundException, InsufficientResourcesException, ObjectStateException {
            return DataCenter.lock(DataCenter.takeSpare(poolId, clusterId), Long.MAX_VALUE);
        }

        public ObjectLock chooseServerForRemoval(Integer poolId, Integer clusterId)
            throws ObjectNotFoundException, InsufficientResourcesException, ObjectStateException {
            return DataCenter.lock(DataCenter.chooseMember(clusterId), Long.MAX_VALUE);
        }

        public void releaseServer(int serverId, long lockKey)
            throws ObjectNotFoundException, ObjectStateException {
            DataCenter.unlock(serverId, lockKey);
        }

        public void removeServer(int serverId) throws ObjectNotFoundException {
            DataCenter.leavePool(serverId);
        }
    }

    /** Stand-in of the DEAdaptor bean; it records the workflow on the object it serves. */
    static class DEAdaptorBean {
        public void addServer(int workflowId, int clusterId, int serverId)
            throws ObjectNotFoundException {
            DataCenter.joinCluster(new Integer(clusterId), serverId);
            DataCenter.recordWorkflow(serverId, workflowId);
        }

        public void releaseServer(int workflowId, int serverId) throws ObjectNotFoundException {
            DataCenter.returnToPool(serverId);
            DataCenter.recordWorkflow(serverId, workflowId);
        }

        public void removeServer(int workflowId, int serverId) throws ObjectNotFoundException {
            DataCenter.leaveCluster(serverId);
            DataCenter.recordWorkflow(serverId, workflowId);
        }

        public int allocateServer(int workflowId, Integer poolId, Integer clusterId, Integer serverId)
            throws InsufficientResourcesException, ObjectNotFoundException {
            int server = DataCenter.allocate(poolId, clusterId, serverId);
            DataCenter.recordWorkflow(server, workflowId);
            return server;
        }

        public int chooseServerForRemoval(int workflowId, Integer poolId, Integer clusterId,
            Integer serverId) throws InsufficientResourcesException, ObjectNotFoundException {
            int server = serverId != null
                ? DataCenter.requireServer(serverId.intValue())
                : DataCenter.chooseMember(clusterId);
            DataCenter.recordWorkflow(server, workflowId);
            return server;
        }

        public String allocateIpaddress(int nicId, int subnetworkId)
            throws InsufficientResourcesException, ObjectNotFoundException {
            return DataCenter.allocateAddress(subnetworkId, nicId);
        }

        public ObjectLock obtainLock(int workflowId, int objectId, long expireTimer)
            throws ObjectNotFoundException, ObjectStateException {
            ObjectLock lock = DataCenter.lock(objectId, System.currentTimeMillis() + expireTimer);
            DataCenter.recordWorkflow(objectId, workflowId);
            return lock;
        }

        public void releaseLock(int workflowId, int objectId, long lockKey)
            throws ObjectNotFoundException, ObjectStateException {
            DataCenter.unlock(objectId, lockKey);
            DataCenter.recordWorkflow(objectId, workflowId);
        }
    }
}
