/*
 * Checks each proxy job that starts a deployment request or takes an event. Each test calls one
 * proxy method with known arguments, then uses assertRequest to compare the newest journal entry
 * with the expected bean, method and arguments. Where the call returns an id, the test also
 * compares it with the entry's id. The server is started and reset before every test, so the entry
 * under test is always the last one in the journal.
 */
package com.quasavio.ejb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.quasavio.ejb.dcm.interaction.ApplicationComponentProxy;
import com.quasavio.ejb.dcm.interaction.BootServerComponentProxy;
import com.quasavio.ejb.dcm.interaction.ClusterComponentProxy;
import com.quasavio.ejb.dcm.interaction.DeviceComponentProxy;
import com.quasavio.ejb.dcm.interaction.FileRepositoryComponentProxy;
import com.quasavio.ejb.dcm.interaction.FirewallComponentProxy;
import com.quasavio.ejb.dcm.interaction.IPSystemComponentProxy;
import com.quasavio.ejb.dcm.interaction.LoadBalancerComponentProxy;
import com.quasavio.ejb.dcm.interaction.OperatingSystemComponentProxy;
import com.quasavio.ejb.dcm.interaction.PowerUnitComponentProxy;
import com.quasavio.ejb.dcm.interaction.RouterComponentProxy;
import com.quasavio.ejb.dcm.interaction.ServiceAccessPointComponentProxy;
import com.quasavio.ejb.dcm.interaction.SoftwareComponentProxy;
import com.quasavio.ejb.dcm.interaction.SoftwareStackComponentProxy;
import com.quasavio.ejb.dcm.interaction.SparePoolComponentProxy;
import com.quasavio.ejb.dcm.interaction.SwitchComponentProxy;
import com.quasavio.ejb.dcm.interaction.SwitchFabricComponentProxy;
import com.quasavio.ejb.faultmanagement.FaultManagementProxy;
import com.quasavio.ejb.licensemanagement.DedicatedPoolLicenseBrokerProxy;
import com.quasavio.ejb.licensemanagement.LicenseAllocationProxy;
import com.quasavio.kanaha.de.messagetranslator.DcmObjectLock;
import com.quasavio.kanaha.de.messagetranslator.MessageTranslatorProxy;
import com.quasavio.standin.JournalEntry;
import com.quasavio.standin.StandInServer;

import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/**
 * Each job of the beans that start a deployment request or take an event, through its proxy.
 */
public class JournalJobsTest {

    @Before
    public void startServer() throws Exception {
        // start comes before reset and both run before each test, so every test begins from the
        // state reset leaves and not from what earlier tests recorded.
        StandInServer.start();
        StandInServer.reset();
    }

    /**
     * Asserts that the last journal entry is the given call (its arguments unless null) and, for
     * an id, that it is its id.
     */
    private static JournalEntry assertRequest(Integer id, String bean, String method, Object[] args) {
        List journal = StandInServer.journal();
        // The newest entry is the call the test just made, since each test makes exactly one call.
        JournalEntry entry = (JournalEntry) journal.get(journal.size() - 1);
        if (id != null) {
            // Matching the returned id to the entry's id shows that the proxy returns the id of
            // the request the server recorded.
            assertEquals(entry.getId(), id.intValue());
        }
        // Bean and method are joined into one string, so a failure shows both parts together, for
        // example "DeviceComponent.reboot".
        assertEquals(bean + "." + method, entry.getInterfaceName() + "." + entry.getMethodName());
        if (args != null) {
            // assertArrayEquals compares element by element with equals. Primitive arguments must
            // therefore be expected as the same wrapper types the entry holds, such as Integer for
            // 5 and Boolean for true.
            assertArrayEquals(args, entry.getArguments());
        }
        return entry;
    }

    /**
     * Autoboxing turns int arguments into Integer here, so args(5, 2) equals an entry holding
     * Integer 5 and Integer 2.
     */
    private static Object[] args(Object a, Object b) {
        return new Object[] {a, b};
    }

    @Test
    public void applicationUpgrade() throws Exception {
        // The second parameter is an Integer object, and it is recorded as the Integer 2.
        Integer id = new ApplicationComponentProxy().disruptiveUpgrade(5, new Integer(2));
        assertRequest(id, "ApplicationComponent", "disruptiveUpgrade", args(5, 2));
    }

    @Test
    public void bootServerInstallsImage() throws Exception {
        Integer id = new BootServerComponentProxy().installImage(4, 9, 1);
        assertRequest(id, "BootServerComponent", "installImage", new Object[] {4, 9, 1});
    }

    @Test
    public void clusterAddsRepairedServer() throws Exception {
        Integer id = new ClusterComponentProxy().addRepairedServer(3, 8);
        assertRequest(id, "ClusterComponent", "addRepairedServer", args(3, 8));
    }

    @Test
    public void deviceReboots() throws Exception {
        Integer id = new DeviceComponentProxy().reboot(7);
        assertRequest(id, "DeviceComponent", "reboot", new Object[] {7});
    }

    @Test
    public void fileRepositoryGetsFile() throws Exception {
        Integer id = new FileRepositoryComponentProxy().getFile(2, "/repo", "a.tar", "/tmp", "root", "644");
        assertRequest(id, "FileRepositoryComponent", "getFile",
            new Object[] {2, "/repo", "a.tar", "/tmp", "root", "644"});
    }

    @Test
    public void firewallAddsAcl() throws Exception {
        Integer id = new FirewallComponentProxy().addACL(6, 11);
        assertRequest(id, "FirewallComponent", "addACL", args(6, 11));
    }

    @Test
    public void ipSystemAppliesRoutingTable() throws Exception {
        Integer id = new IPSystemComponentProxy().applyRoutingTable(1, null, 2, 3, true);
        // The null argument is recorded as null, and true as Boolean.TRUE.
        assertRequest(id, "IPSystemComponent", "applyRoutingTable",
            new Object[] {1, null, 2, 3, Boolean.TRUE});
    }

    @Test
    public void loadBalancerAddsServer() throws Exception {
        Integer id = new LoadBalancerComponentProxy().addServer(1, 2, 3, 4, "web", 0.5, 100);
        // 0.5 boxes to Double and 100 to Integer, so the recorded arguments must be of those same
        // types to be equal.
        assertRequest(id, "LoadBalancerComponent", "addServer",
            new Object[] {1, 2, 3, 4, "web", 0.5, 100});
    }

    @Test
    public void operatingSystemAppliesRoutingTable() throws Exception {
        // Integer 2 is passed as an object here, where the IP system test above passed null in the
        // same place.
        Integer id = new OperatingSystemComponentProxy().applyRoutingTable(1, new Integer(2), 3, 4, false);
        assertRequest(id, "OperatingSystemComponent", "applyRoutingTable",
            new Object[] {1, 2, 3, 4, Boolean.FALSE});
    }

    @Test
    public void powerUnitTurnsOutletOn() throws Exception {
        Integer id = new PowerUnitComponentProxy().turnOutletOn(3, "A1");
        assertRequest(id, "PowerUnitComponent", "turnOutletOn", args(3, "A1"));
    }

    @Test
    public void routerCreatesRoute() throws Exception {
        Integer id = new RouterComponentProxy().createRoute(1, 2, 3, "192.0.2.1");
        assertRequest(id, "RouterComponent", "createRoute", new Object[] {1, 2, 3, "192.0.2.1"});
    }

    @Test
    public void serviceAccessPointRemovesCredentials() throws Exception {
        Integer id = new ServiceAccessPointComponentProxy().removeSNMPCredentials(4, 12);
        assertRequest(id, "ServiceAccessPointComponent", "removeSNMPCredentials", args(4, 12));
    }

    @Test
    public void softwareInstalls() throws Exception {
        Integer id = new SoftwareComponentProxy().install(2, 30);
        assertRequest(id, "SoftwareComponent", "install", args(2, 30));
    }

    @Test
    public void softwareStackInstalls() throws Exception {
        Integer id = new SoftwareStackComponentProxy().install(2, 31);
        assertRequest(id, "SoftwareStackComponent", "install", args(2, 31));
    }

    @Test
    public void sparePoolInitializesServer() throws Exception {
        Integer id = new SparePoolComponentProxy().initializeServer(1, 21);
        assertRequest(id, "SparePoolComponent", "initializeServer", args(1, 21));
    }

    @Test
    public void switchCreatesVlan() throws Exception {
        Integer id = new SwitchComponentProxy().createVLAN(5, "blue", 100, 7);
        assertRequest(id, "SwitchComponent", "createVLAN", new Object[] {5, "blue", 100, 7});
    }

    @Test
    public void switchFabricCreatesVlan() throws Exception {
        Integer[] ids = new SwitchFabricComponentProxy().createVLAN(5, "blue", 100, 7);
        // The switch fabric returns an array of request ids, and this call is expected to start
        // exactly one request, the journal's last.
        assertEquals(1, ids.length);
        assertRequest(ids[0], "SwitchFabricComponent", "createVLAN", new Object[] {5, "blue", 100, 7});
    }

    @Test
    public void messageTranslatorCreatesRequestWithPropertiesAndLocks() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("ServerName", "web-01");
        DcmObjectLock lock = new DcmObjectLock(7, 60, 300);
        Integer id = new MessageTranslatorProxy().createDeploymentRequest(
            42, "Cluster.AddServer", properties, new DcmObjectLock[] {lock});
        // null skips the whole-array check, and the arguments are checked one position at a time
        // below. Position 1, the workflow name, is not checked.
        Object[] recorded = assertRequest(id, "MessageTranslator", "createDeploymentRequest", null)
            .getArguments();
        assertEquals(42, recorded[0]);
        // Properties compares as a Hashtable, by its entries, so this holds for a recorded copy
        // with the same entries as well as for the same object.
        assertEquals(properties, recorded[2]);
        // The recorded fourth argument is still a DcmObjectLock array, and its first lock keeps
        // object id 7, the first constructor argument.
        assertEquals(7, ((DcmObjectLock[]) recorded[3])[0].getDcmObjectId());
    }

    @Test
    public void faultManagementTakesServerEvent() throws Exception {
        // serverEvent returns no request id, so null is passed and only the method and arguments
        // are checked.
        new FaultManagementProxy().serverEvent(9, true);
        assertRequest(null, "FaultManagement", "serverEvent", args(9, Boolean.TRUE));
    }

    @Test
    public void licenseAllocationAllocates() throws Exception {
        new LicenseAllocationProxy().allocate(new Integer(3), new Integer(4), true);
        // The Integer objects 3 and 4 are recorded as passed, and true is recorded as
        // Boolean.TRUE.
        assertRequest(null, "LicenseAllocation", "allocate", new Object[] {3, 4, Boolean.TRUE});
    }

    @Test
    public void dedicatedPoolLicenseBrokerDeallocates() throws Exception {
        new DedicatedPoolLicenseBrokerProxy().deallocate(new Integer(3), new Integer(4), false);
        assertRequest(null, "DedicatedPoolLicenseBroker", "deallocate", new Object[] {3, 4, Boolean.FALSE});
    }
}
