/*
 * Checks the jobs of the operating mode, recommendation and credentials proxies against a small
 * model seeded in DataCenter before each test. The model has a spare pool, a cluster that draws on
 * that pool, one automatic and one manual condition, and a service access point. Tests first
 * change the model through a proxy, then read it back through DataCenter or the proxies, or check
 * that a rule is refused with an exception and a formatted message.
 */
package com.quasavio.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quasavio.ejb.operatingmode.EffectiveModeProxy;
import com.quasavio.ejb.operatingmode.InvalidOperatingModeException;
import com.quasavio.ejb.operatingmode.InvalidOperationsModeException;
import com.quasavio.ejb.recommendations.ObsoleteRecommendationException;
import com.quasavio.ejb.recommendations.RecommendationsProxy;
import com.quasavio.ejb.resource.CredentialsManagerProxy;
import com.quasavio.ejb.resource.ObjectStateException;
import com.quasavio.kanaha.datacentermodel.OperatingModeType;
import com.quasavio.kanaha.datacentermodel.PasswordCredentials;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;
import com.quasavio.standin.DataCenter;
import com.quasavio.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the beans for operating modes, recommendations and credentials, and the rules
 * they rest on.
 */
public class ManagementJobsTest {

    @Before
    public void seedModel() throws Exception {
        StandInServer.start();
        // reset comes before seeding, so the ids below, such as the first recommendation at index
        // 0, do not meet leftovers from other tests.
        StandInServer.reset();
        // Pool 10 holds spares 101 and 102, and cluster 20 draws on pool 10 and holds 201.
        DataCenter.addSparePool(10, new int[] {101, 102});
        DataCenter.addCluster(20, 10, new int[] {201});
        DataCenter.addCondition(20, OperatingModeType.AUTOMATIC);
        DataCenter.addCondition(21, OperatingModeType.MANUAL);
        // Point 40 is registered with 7, 22 and 1, the same three numbers that
        // findCredentialsByKeyAndPort is later given to find credentials on this point.
        DataCenter.addServiceAccessPoint(40, 7, 22, 1);
    }

    private static int recommend() {
        new RecommendationsProxy().processRecommendations(
            new int[] {20}, new int[] {1}, new String[] {"load"});
        // Takes the id of the first recommendation, which is the one just made, because reset runs
        // before each test.
        return ((DataCenter.Recommendation) DataCenter.recommendations().get(0)).getId();
    }

    @Test
    public void effectiveModeReportsMaintenanceOfAutomaticCondition() throws Exception {
        EffectiveModeProxy modes = new EffectiveModeProxy();
        modes.setMaintenanceMode(20, true);
        // Setting the flag leaves the stored mode automatic and changes only the effective mode.
        // assertSame holds because readResolve keeps a single instance of each mode.
        assertSame(OperatingModeType.AUTOMATIC, modes.getOperatingMode(20));
        assertSame(OperatingModeType.MAINTENANCE, modes.getEffectiveMode(20));
        assertEquals("maintenance", modes.getEffectiveModeName(20));
        assertTrue(modes.isInMaintenanceMode(20));
    }

    @Test
    public void recommendationIsApprovedAndDeployed() throws Exception {
        int id = recommend();
        RecommendationsProxy recommendations = new RecommendationsProxy();
        recommendations.approveRecommendation(id, "ann", "peak");
        recommendations.recommendationDeployed(id, true);
        // The string records cluster 20, value 1 and reason "load", then the approver ann with
        // note "peak", then the deployed flag.
        assertEquals("cluster 20 1 (load): approved by ann (peak), deployed: true",
            DataCenter.recommendations().get(0).toString());
    }

    @Test
    public void deployAndUndeployMoveSparesOfTheClustersPool() throws Exception {
        RecommendationsProxy recommendations = new RecommendationsProxy();
        // Asks for 2 servers for cluster 20. The cluster held 201, so it gets 101 and 102 from
        // pool 10, which leaves it with 3 servers and the pool empty.
        recommendations.deploy(20, 2, "ann", "grow");
        assertEquals(3, DataCenter.clusterServers(20).size());
        assertTrue(DataCenter.spares(10).isEmpty());
        // Undeploying server 101 returns it to the pool of the cluster it left.
        recommendations.undeploySpecificServer(20, new Integer(101), "ann", "shrink");
        assertFalse(DataCenter.clusterServers(20).contains(new Integer(101)));
        assertTrue(DataCenter.spares(10).contains(new Integer(101)));
    }

    @Test
    public void credentialsAreFoundByKeyAndPort() throws Exception {
        PasswordCredentials credentials = new PasswordCredentials();
        credentials.setProtocolEndPointId(40);
        credentials.setSearchKey("root");
        CredentialsManagerProxy manager = new CredentialsManagerProxy();
        int id = manager.addPasswordCredentials(credentials);
        // Search key "root" and point 40's numbers 7, 22 and 1 lead back to the credentials just
        // added.
        assertEquals(id, manager.findCredentialsByKeyAndPort(7, 22, "root", 1, "default").getId());
        assertEquals("root", manager.findPasswordCredentials(id).getSearchKey());
    }

    @Test
    public void effectiveModeOfAutomaticConditionFollowsItsFlags() throws Exception {
        EffectiveModeProxy modes = new EffectiveModeProxy();
        modes.setMaintenanceMode(20, true);
        modes.setFailureMode(20, true);
        // With both flags set, failure outranks maintenance, and isInMaintenanceMode is false even
        // though the maintenance flag is still set.
        assertEquals("failure", modes.getEffectiveModeName(20));
        assertFalse(modes.isInMaintenanceMode(20));
        modes.setFailureMode(20, false);
        assertEquals("maintenance", modes.getEffectiveModeName(20));
        modes.setMaintenanceMode(20, false);
        // With both flags cleared, the effective mode falls back to automatic, whose id is 2.
        assertEquals(OperatingModeType.AUTOMATIC.getId(), modes.getEffectiveModeId(20));
    }

    @Test
    public void flagOnPredeterminedModeThrowsObjectStateException() throws Exception {
        try {
            new EffectiveModeProxy().setFailureMode(21, true);
            fail("a manual condition took a flag");
        } catch (ObjectStateException e) {
            // Condition 21 is manual, a predetermined mode, so the flag is refused and the mode
            // stays manual.
            assertEquals("manual", new EffectiveModeProxy().getEffectiveModeName(21));
        }
    }

    @Test
    public void unknownModeNameThrowsInvalidOperatingModeException() throws Exception {
        try {
            new EffectiveModeProxy().setOperatingMode(21, "turbo");
            fail("an unknown mode was set");
        } catch (InvalidOperatingModeException e) {
            // getByName finds no "turbo", and the message is the ejbInvalidOperatingMode text with
            // turbo in place {0}.
            assertEquals("The operating mode turbo does not exist.", e.getMessage());
        }
    }

    @Test
    public void approvingTwiceThrowsObsoleteRecommendation() throws Exception {
        int id = recommend();
        RecommendationsProxy recommendations = new RecommendationsProxy();
        recommendations.approveRecommendation(id, "ann", "peak");
        try {
            recommendations.approveRecommendation(id, "bob", "again");
            fail("a closed recommendation was approved");
        } catch (ObsoleteRecommendationException e) {
            // The id reaches the message as a String parameter, so MessageFormat prints it without
            // digit grouping and the concatenation matches for any id.
            assertEquals("The recommendation " + id + " is obsolete.", e.getMessage());
        }
    }

    @Test
    public void deployOnClusterInMaintenanceThrowsInvalidOperationsMode() throws Exception {
        new EffectiveModeProxy().setMaintenanceMode(20, true);
        try {
            new RecommendationsProxy().deploy(20, 1, "ann", "grow");
            fail("a cluster in maintenance was deployed to");
        } catch (InvalidOperationsModeException e) {
            assertEquals("No deployment is allowed in the maintenance operating mode.", e.getMessage());
            // Both spares are still in pool 10, so the mode check runs before any server is moved.
            assertEquals(2, DataCenter.spares(10).size());
        }
    }

    @Test
    public void deletedCredentialsAreNoLongerFound() throws Exception {
        PasswordCredentials credentials = new PasswordCredentials();
        credentials.setProtocolEndPointId(40);
        CredentialsManagerProxy manager = new CredentialsManagerProxy();
        int id = manager.addPasswordCredentials(credentials);
        manager.deletePasswordCredentials(id);
        try {
            manager.findUserCredentialsById(id);
            fail("deleted credentials were found");
        } catch (ObjectNotFoundException e) {
            // After deletion the credentials are gone both by their id and from the list for point
            // 40.
            assertTrue(manager.findUserCredentialsByProtocolEndPoint(40).isEmpty());
        }
    }
}
