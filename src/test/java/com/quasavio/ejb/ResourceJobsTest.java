package com.quasavio.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quasavio.ejb.resource.ClusterManagerProxy;
import com.quasavio.ejb.resource.IPAddressManagerProxy;
import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.ejb.resource.LockManagerProxy;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.ejb.resource.SparePoolManagerProxy;
import com.quasavio.standin.DataCenter;
import com.quasavio.standin.StandInServer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the beans for servers, spare pools, clusters, IP addresses and locks, and the
 * rules they rest on.
 */
public class ResourceJobsTest {

    /**
     * Boxed ids of the seeded pool and cluster, passed to SparePoolManagerProxy.allocateServer.
     */
    private static final Integer POOL = new Integer(10);
    private static final Integer CLUSTER = new Integer(20);

    @Before
    public void seedModel() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        // List order matters: 101 is seeded before 102, so it is the spare the allocation tests
        // expect first.
        DataCenter.addSparePool(10, new int[] {101, 102});
        DataCenter.addCluster(20, 10, new int[] {201});
        DataCenter.addSubnet(30, "192.0.2.0/24");
    }

    @Test
    public void deAdaptorAllocatesServerAndLocksIt() throws Exception {
        // The ids go in as text and the server id is null, so a spare is drawn from pool 10, which
        // is expected to be 101. It joins cluster 20 after the existing member 201, and workflow 7
        // is recorded for it.
        int server = DEAdaptorLocalProxy.allocateServer("7", "10", "20", null);
        assertEquals(101, server);
        assertEquals(Arrays.asList(new Integer[] {new Integer(201), new Integer(101)}),
            DataCenter.clusterServers(20));
        assertEquals(new Integer(7), DataCenter.workflowOf(101));

        ObjectLock lock = DEAdaptorLocalProxy.obtainLock("7", "101", "3000000000");
        assertTrue(new LockManagerProxy().isLocked(101));
        // The key from the returned lock is passed back as text, and only that key releases the
        // lock.
        DEAdaptorLocalProxy.releaseLock("7", "101", String.valueOf(lock.getKey()));
        assertFalse(new LockManagerProxy().isLocked(101));
    }

    @Test
    public void deAdaptorRejectsNonNumericIdBeforeAnyCall() throws Exception {
        try {
            // The cluster id "12a" does not parse, and the catch checks that nothing moved: the
            // pool still has both spares and 101 has no workflow. This shows that parsing happens
            // before any bean call.
            DEAdaptorLocalProxy.allocateServer("7", "10", "12a", null);
            fail("a non-numeric id was taken");
        } catch (NumberFormatException e) {
            assertEquals(2, DataCenter.spares(10).size());
            assertNull(DataCenter.workflowOf(101));
        }
    }

    @Test
    public void lockManagerLocksAndUnlocks() throws Exception {
        LockManagerProxy locks = new LockManagerProxy();
        // 201 can be locked although it sits in no pool list, because seeding its cluster records
        // it as a server.
        ObjectLock lock = locks.lock(201);
        assertEquals(201, lock.getObjectId());
        assertTrue(locks.isLocked(201));
        locks.unlock(201, lock.getKey());
        assertFalse(locks.isLocked(201));
    }

    @Test
    public void ipAddressManagerAllocatesNextFreeAddress() throws Exception {
        IPAddressManagerProxy addresses = new IPAddressManagerProxy();
        // The /24 gives 256 addresses, and allocation starts at host 1, so NIC 5 gets .1 and NIC 6
        // the next free one, .2.
        assertEquals("192.0.2.1", addresses.allocateIpaddress(30, 5));
        assertEquals("192.0.2.2", addresses.allocateIpaddress(30, 6));
    }

    @Test
    public void clusterManagerAddsAndRemovesServer() throws Exception {
        ClusterManagerProxy clusters = new ClusterManagerProxy();
        // 102 is a spare of pool 10, so adding it to the cluster must also take it out of the
        // pool.
        clusters.addServer(20, 102);
        assertTrue(DataCenter.clusterServers(20).contains(new Integer(102)));
        assertFalse(DataCenter.spares(10).contains(new Integer(102)));
        clusters.removeServer(102);
        assertFalse(DataCenter.clusterServers(20).contains(new Integer(102)));
    }

    @Test
    public void sparePoolManagerAllocatesReleasesAndReturnsSpare() throws Exception {
        SparePoolManagerProxy pools = new SparePoolManagerProxy();
        ObjectLock lock = pools.allocateServer(POOL, CLUSTER);
        assertFalse(DataCenter.spares(10).contains(new Integer(lock.getObjectId())));
        // The allocated spare comes back locked, and releasing it with its own key unlocks it. It
        // still stays out of the pool until addServer returns it.
        pools.releaseServer(lock.getObjectId(), lock.getKey());
        assertFalse(new LockManagerProxy().isLocked(lock.getObjectId()));
        pools.addServer(lock.getObjectId());
        assertTrue(DataCenter.spares(10).contains(new Integer(lock.getObjectId())));
    }

    @Test
    public void secondLockOnLockedObjectThrowsObjectStateException() throws Exception {
        LockManagerProxy locks = new LockManagerProxy();
        locks.lock(201, 60000);
        try {
            locks.lock(201);
            fail("a locked object was locked again");
        } catch (ObjectStateException e) {
            // The message is the text of ErrorCode.objectLocked with the object id filled in.
            assertEquals("The object 201 is locked.", e.getMessage());
        }
    }

    @Test
    public void lapsedLockCanBeTakenAgain() throws Exception {
        LockManagerProxy locks = new LockManagerProxy();
        // A period of 1 is outlasted by the 20 ms sleep, so the lock has lapsed. isLocked drops a
        // lapsed lock, which lets 201 be locked again.
        locks.lock(201, 1);
        Thread.sleep(20);
        assertFalse(locks.isLocked(201));
        assertEquals(201, locks.lock(201).getObjectId());
    }

    @Test
    public void emptyPoolGivesInsufficientResources() throws Exception {
        SparePoolManagerProxy pools = new SparePoolManagerProxy();
        pools.allocateServer(POOL, CLUSTER);
        pools.allocateServer(POOL, CLUSTER);
        try {
            // The two earlier calls took both seeded spares, so this third call finds pool 10
            // empty. The message names the pool as "spare pool 10".
            pools.allocateServer(POOL, CLUSTER);
            fail("an empty pool gave a server");
        } catch (InsufficientResourcesException e) {
            assertEquals("No more resources are available in spare pool 10.", e.getMessage());
        }
    }
}
