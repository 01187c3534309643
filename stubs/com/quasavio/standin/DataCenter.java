package com.quasavio.standin;

import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.util.exception.ErrorCode;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN: the in-memory data-center model of the stand-in server, on which its bean stand-ins
 * work. The example and the tests seed it: spare pools holding server ids; clusters holding
 * server ids, each drawing on one spare pool; subnets; the conditions of the operating modes (a
 * cluster's condition has the cluster's id); service access points. Servers, pools, clusters and
 * subnets are the objects that can be locked.
 */
public final class DataCenter {

    /** Spare server ids (Integer) by pool id. */
    private static final Map spares = new HashMap();
    /** Server ids (Integer) by cluster id. */
    private static final Map clusters = new HashMap();
    /** The pool that a cluster draws on, by cluster id. */
    private static final Map clusterPools = new HashMap();
    /** The spare pool that a server belongs to, by server id. */
    private static final Map serverPools = new HashMap();
    /** Subnets by id. */
    private static final Map subnets = new HashMap();
    /** Locks by object id: the key and the time at which the lock lapses. */
    private static final Map locks = new HashMap();
    /** The workflow that the DE adaptor last served for an object, by object id. */
    private static final Map workflows = new HashMap();
    /** Conditions by id. */
    static final Map conditions = new HashMap();
    /** Recommendations by id. */
    static final Map recommendations = new HashMap();
    /** Service access points by id: device id, port and protocol type. */
    static final Map accessPoints = new HashMap();
    /** Credentials (UserCredentials) by id. */
    static final Map credentials = new HashMap();
    private static long lastKey;
    static int lastId;

    private DataCenter() {
    }

    /** Adds a spare pool holding the given spare servers. */
    public static synchronized void addSparePool(int poolId, int[] serverIds) {
        List pool = new ArrayList();
        for (int i = 0; i < serverIds.length; i++) {
            pool.add(new Integer(serverIds[i]));
            serverPools.put(new Integer(serverIds[i]), new Integer(poolId));
        }
        spares.put(new Integer(poolId), pool);
    }

    /** Adds a cluster holding the given servers, drawing on the given spare pool. */
    public static synchronized void addCluster(int clusterId, int poolId, int[] serverIds) {
        List members = new ArrayList();
        for (int i = 0; i < serverIds.length; i++) {
            members.add(new Integer(serverIds[i]));
            serverPools.put(new Integer(serverIds[i]), new Integer(poolId));
        }
        clusters.put(new Integer(clusterId), members);
        clusterPools.put(new Integer(clusterId), new Integer(poolId));
    }

    /** Adds a subnet of the given network, such as "192.0.2.0/24". */
    public static synchronized void addSubnet(int subnetId, String network) {
        String[] parts = network.split("[./]");
        int base = 0;
        for (int i = 0; i < 4; i++) {
            base = base << 8 | Integer.parseInt(parts[i]);
        }
        subnets.put(new Integer(subnetId), new Subnet(base, 1 << (32 - Integer.parseInt(parts[4]))));
    }

    /** Adds a condition in the given operating mode, with its flags not set. */
    public static synchronized void addCondition(int conditionId, OperatingModeType mode) {
        conditions.put(new Integer(conditionId), new Condition(mode));
    }

    /** Adds a service access point of a device. */
    public static synchronized void addServiceAccessPoint(int sapId, int deviceId, int port,
        int protocolType) {
        accessPoints.put(new Integer(sapId), new int[] {deviceId, port, protocolType});
    }

    /** @return the recommendations, oldest first */
    public static synchronized List recommendations() {
        List list = new ArrayList(recommendations.values());
        Collections.sort(list);
        return list;
    }

    /** @return the spare servers of the pool */
    public static synchronized List spares(int poolId) {
        return new ArrayList((List) spares.get(new Integer(poolId)));
    }

    /** @return the servers of the cluster */
    public static synchronized List clusterServers(int clusterId) {
        return new ArrayList((List) clusters.get(new Integer(clusterId)));
    }

    /** @return the workflow that the DE adaptor last served for the object, or null */
    public static synchronized Integer workflowOf(int objectId) {
        return (Integer) workflows.get(new Integer(objectId));
    }

    static synchronized void clear() {
        spares.clear();
        clusters.clear();
        clusterPools.clear();
        serverPools.clear();
        subnets.clear();
        locks.clear();
        workflows.clear();
        conditions.clear();
        recommendations.clear();
        accessPoints.clear();
        credentials.clear();
    }

    static synchronized void recordWorkflow(int objectId, int workflowId) {
        workflows.put(new Integer(objectId), new Integer(workflowId));
    }

    static ObjectNotFoundException notFound(Object id) {
        return new ObjectNotFoundException(ErrorCode.objectNotFound, String.valueOf(id));
    }

    static synchronized List requireCluster(Integer clusterId) throws ObjectNotFoundException {
        List members = clusterId == null ? null : (List) clusters.get(clusterId);
        if (members == null) {
            throw notFound(clusterId);
        }
        return members;
    }

    static synchronized int requireServer(int serverId) throws ObjectNotFoundException {
        if (!serverPools.containsKey(new Integer(serverId))) {
            throw notFound(new Integer(serverId));
        }
        return serverId;
    }

    private static void requireObject(int objectId) throws ObjectNotFoundException {
        Integer id = new Integer(objectId);
        if (!serverPools.containsKey(id) && !spares.containsKey(id) && !clusters.containsKey(id)
            && !subnets.containsKey(id)) {
            throw notFound(id);
        }
    }

    /** @return the lock of the object, unless it has none or it lapsed */
    private static long[] liveLock(int objectId) {
        long[] lock = (long[]) locks.get(new Integer(objectId));
        if (lock != null && lock[1] <= System.currentTimeMillis()) {
            locks.remove(new Integer(objectId));
            return null;
        }
        return lock;
    }

    static synchronized boolean isLocked(int objectId) throws ObjectNotFoundException {
        requireObject(objectId);
        return liveLock(objectId) != null;
    }

    /**
     * Locks the object with a new key until the given time (Long.MAX_VALUE: no lapse).
     */
    static synchronized ObjectLock lock(int objectId, long lapsesAt)
        throws ObjectNotFoundException, ObjectStateException {
        requireObject(objectId);
        if (liveLock(objectId) != null) {
            throw new ObjectStateException(ErrorCode.objectLocked, String.valueOf(objectId));
        }
        long key = ++lastKey;
        locks.put(new Integer(objectId), new long[] {key, lapsesAt});
        return new ObjectLock(objectId, key);
    }

    static synchronized void unlock(int objectId, long key)
        throws ObjectNotFoundException, ObjectStateException {
        requireObject(objectId);
        long[] lock = liveLock(objectId);
        if (lock == null || lock[0] != key) {
            throw new ObjectStateException(ErrorCode.objectNotLocked,
                new String[] {String.valueOf(objectId), String.valueOf(key)});
        }
        locks.remove(new Integer(objectId));
    }

    /**
     * Takes an unlocked spare out of the pool, or out of the cluster's pool when poolId is null.
     */
    static synchronized int takeSpare(Integer poolId, Integer clusterId)
        throws ObjectNotFoundException, InsufficientResourcesException {
        if (poolId == null) {
            requireCluster(clusterId);
            poolId = (Integer) clusterPools.get(clusterId);
        } else if (clusterId != null) {
            requireCluster(clusterId);
        }
        List pool = (List) spares.get(poolId);
        if (pool == null) {
            throw notFound(poolId);
        }
        for (Iterator i = pool.iterator(); i.hasNext();) {
            Integer server = (Integer) i.next();
            if (liveLock(server.intValue()) == null) {
                i.remove();
                return server.intValue();
            }
        }
        throw new InsufficientResourcesException(ErrorCode.insufficientResources,
            new String[] {"spare pool " + poolId});
    }

    /** @return an unlocked server of the cluster */
    static synchronized int chooseMember(Integer clusterId)
        throws ObjectNotFoundException, InsufficientResourcesException {
        List members = requireCluster(clusterId);
        for (int i = members.size() - 1; i >= 0; i--) {
            Integer server = (Integer) members.get(i);
            if (liveLock(server.intValue()) == null) {
                return server.intValue();
            }
        }
        throw new InsufficientResourcesException(ErrorCode.insufficientResources,
            new String[] {"cluster " + clusterId});
    }

    /**
     * Moves the given server, else a spare of the pool (or of the cluster's pool), into the
     * cluster.
     * @return the server
     */
    static synchronized int allocate(Integer poolId, Integer clusterId, Integer serverId)
        throws ObjectNotFoundException, InsufficientResourcesException {
        requireCluster(clusterId);
        int server = serverId != null ? requireServer(serverId.intValue()) : takeSpare(poolId, clusterId);
        joinCluster(clusterId, server);
        return server;
    }

    /** Puts the server in the cluster, out of its spare pool and any other cluster. */
    static synchronized void joinCluster(Integer clusterId, int serverId) throws ObjectNotFoundException {
        List members = requireCluster(clusterId);
        leavePool(serverId);
        leaveCluster(serverId);
        members.add(new Integer(serverId));
    }

    /** Takes the server out of its cluster. */
    static synchronized void leaveCluster(int serverId) throws ObjectNotFoundException {
        requireServer(serverId);
        for (Iterator i = clusters.values().iterator(); i.hasNext();) {
            ((List) i.next()).remove(new Integer(serverId));
        }
    }

    /** Takes the server out of its spare pool. */
    static synchronized void leavePool(int serverId) throws ObjectNotFoundException {
        requireServer(serverId);
        ((List) spares.get(serverPools.get(new Integer(serverId)))).remove(new Integer(serverId));
    }

    /** Returns the server from its cluster to its spare pool. */
    static synchronized void returnToPool(int serverId) throws ObjectNotFoundException {
        leaveCluster(serverId);
        List pool = (List) spares.get(serverPools.get(new Integer(serverId)));
        if (!pool.contains(new Integer(serverId))) {
            pool.add(new Integer(serverId));
        }
    }

    /** Allocates the subnet's next free host address to the NIC. */
    static synchronized String allocateAddress(int subnetId, int nicId)
        throws ObjectNotFoundException, InsufficientResourcesException {
        Subnet subnet = (Subnet) subnets.get(new Integer(subnetId));
        if (subnet == null) {
            throw notFound(new Integer(subnetId));
        }
        for (int host = 1; host < subnet.size - 1; host++) {
            int address = subnet.base + host;
            String text = (address >>> 24) + "." + (address >>> 16 & 255) + "."
                + (address >>> 8 & 255) + "." + (address & 255);
            if (!subnet.nics.containsKey(text)) {
                subnet.nics.put(text, new Integer(nicId));
                return text;
            }
        }
        throw new InsufficientResourcesException(ErrorCode.insufficientResources,
            new String[] {"subnet " + subnetId});
    }

    /** The operating mode of a target, with the flags of the automatic mode. */
    static class Condition {
        OperatingModeType mode;
        boolean maintenance;
        boolean failure;

        Condition(OperatingModeType mode) {
            this.mode = mode;
        }
    }

    /** A recommendation to change the size of a cluster, pending until approved or declined. */
    public static class Recommendation implements Comparable {
        final int id;
        final int clusterId;
        final int serverDelta;
        final String reason;
        String state = "pending";
        Boolean deployed;

        Recommendation(int id, int clusterId, int serverDelta, String reason) {
            this.id = id;
            this.clusterId = clusterId;
            this.serverDelta = serverDelta;
            this.reason = reason;
        }

        public int getId() {
            return id;
        }

        public int compareTo(Object other) {
            return id - ((Recommendation) other).id;
        }

        public String toString() {
            return "cluster " + clusterId + " " + serverDelta + " (" + reason + "): " + state
                + (deployed == null ? "" : ", deployed: " + deployed);
        }
    }

    private static class Subnet {
        final int base;
        final int size;
        /** The NIC of each allocated address. */
        final Map nics = new HashMap();

        Subnet(int base, int size) {
            this.base = base;
            this.size = size;
        }
    }
}
