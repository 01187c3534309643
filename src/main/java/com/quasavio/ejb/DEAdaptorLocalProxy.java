/*
 * Offers static, string-typed entry points to a DE adaptor. Each method builds a fresh
 * IDEAdaptorProxy through getDEAdaptor, converts its string identifiers to numbers, and forwards
 * the call, returning whatever the adaptor returns. No state is kept between calls, so the methods
 * can be called in any order. Lock handling pairs obtainLock, whose ObjectLock result is returned
 * unchanged, with releaseLock, which takes the lock id as a decimal string.
 */
package com.quasavio.ejb;

import com.quasavio.ejb.deadaptor.DEAdaptorProxy;
import com.quasavio.ejb.deadaptor.IDEAdaptorProxy;
import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

public class DEAdaptorLocalProxy {
    public static final String IBM_COPYRIGHT = "Licensed Materials - Property of Example Systems\n" +
                                               "5724-F75\n" +
                                               "(C) Copyright Example Systems  2003\n" +
                                               "All Rights Reserved\n" +
                                               "US Government Users Restricted Rights -" +
                                               "Use, duplication or \ndisclosure restricted "
                                               + "by GSA ADP Schedule Contract with Example Systems";

    
    /**
     * Private so the class is used only through its static methods.
     */
    private DEAdaptorLocalProxy() {
    }
    
    /**
     * Returns a new DEAdaptorProxy on every call, so no adaptor instance is cached or shared
     * between the static methods.
     */
    private static IDEAdaptorProxy getDEAdaptor() {
        return new DEAdaptorProxy();
    }
    
    public static void addServer(String tcRequestId,  String clusterId,
            String initialServerId) throws ObjectNotFoundException,
        ObjectStateException {
    
        IDEAdaptorProxy deAdaptor = getDEAdaptor();

    
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so
        // every id here must be a decimal integer string such as "42".
        deAdaptor.addServer(Integer.parseInt(tcRequestId),
            Integer.parseInt(clusterId), Integer.parseInt(initialServerId));
    }

    
    public static String allocateIpaddress(String requestId,
            String gmoSubnetwork) throws InsufficientResourcesException,
        ObjectNotFoundException {
    
        IDEAdaptorProxy deAdaptor = getDEAdaptor();

    
        return deAdaptor
                .allocateIpaddress(Integer.parseInt(requestId),
                    Integer.parseInt(gmoSubnetwork));
    }

    
    public static int allocateServer(String tcRequestId, String centerId,
            String poolId, String hostName) throws InsufficientResourcesException,
        ObjectNotFoundException, ObjectStateException {
    
        IDEAdaptorProxy deAdaptor = getDEAdaptor();

    
        // Only the request id is required. Each other argument reaches the adaptor as null when it
        // is null; otherwise Integer.valueOf parses it, so "7" becomes 7, and a non-numeric
        // string, hostName included, throws NumberFormatException.
        return deAdaptor.allocateServer(Integer
                .parseInt(tcRequestId),
            centerId == null ? null : Integer.valueOf(centerId),
            poolId == null ? null : Integer.valueOf(poolId),
            hostName == null ? null : Integer.valueOf(hostName));
    }

    
    public static int chooseServerForRemoval(String requestId,
            String csvGmoServer, String gmoLogicalCluster, String serverToRemove)
            throws InsufficientResourcesException, ObjectNotFoundException,
        ObjectStateException {

        IDEAdaptorProxy deAdaptor = getDEAdaptor();
    
        // Uses the same null-preserving conversion as allocateServer: a null csvGmoServer,
        // gmoLogicalCluster or serverToRemove reaches the adaptor as null, while requestId must
        // always parse.
        return deAdaptor.chooseServerForRemoval(Integer.parseInt(requestId),
            csvGmoServer == null ? null : Integer.valueOf(csvGmoServer),
            gmoLogicalCluster == null ? null : Integer.valueOf(gmoLogicalCluster),
            serverToRemove == null ? null : Integer.valueOf(serverToRemove));
    }

    
    public static void releaseServer(String tcRequestId, String id)
            throws ObjectNotFoundException, ObjectStateException {
    
        IDEAdaptorProxy deAdaptor = getDEAdaptor();

    
        deAdaptor.releaseServer(Integer.parseInt(tcRequestId), Integer
                .parseInt(id));
    }

    
    public static void removeServer(String ttRequestId, String serverId)
            throws ObjectNotFoundException {

        IDEAdaptorProxy deAdaptor = getDEAdaptor();
    
        deAdaptor.removeServer(Integer.parseInt(ttRequestId), Integer
                .parseInt(serverId));
    }

    
    public static ObjectLock obtainLock(String requestId, String id,
            String duration) throws ObjectStateException,
            ObjectNotFoundException {
    
        IDEAdaptorProxy deAdaptor = getDEAdaptor();

    
        // The duration is parsed with Long.parseLong, so values beyond the int range, such as
        // "3000000000", are accepted.
        return deAdaptor.obtainLock(Integer.parseInt(requestId),
            Integer.parseInt(id), Long.parseLong(duration));
    }

    
    public static void releaseLock(String requestId, String id, String lockId)
            throws ObjectStateException, ObjectNotFoundException {
    
        IDEAdaptorProxy deAdaptor = getDEAdaptor();

    
        // The lock id is parsed as a long, matching the long lock identifier the adaptor's
        // releaseLock takes.
        deAdaptor.releaseLock(Integer.parseInt(requestId), Integer
                .parseInt(id), Long.parseLong(lockId));
    }
}
