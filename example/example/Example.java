/*
 * Starts the server, sends three requests through the device, power unit and message translator
 * proxies, and prints the id each returns, then the journal of calls the server recorded. It then
 * seeds a spare pool and a cluster in DataCenter and drives the DE adaptor with string ids: it
 * allocates a server to the cluster, takes a lock on that server and releases it with the key it
 * got back. The server has to be started before any proxy call, and the pool and cluster have to
 * be seeded before the allocation.
 */
package example;

import com.quasavio.ejb.DEAdaptorLocalProxy;
import com.quasavio.ejb.dcm.interaction.DeviceComponentProxy;
import com.quasavio.ejb.dcm.interaction.PowerUnitComponentProxy;
import com.quasavio.kanaha.de.messagetranslator.DcmObjectLock;
import com.quasavio.ejb.resource.ObjectLock;
import com.quasavio.kanaha.de.messagetranslator.MessageTranslatorProxy;
import com.quasavio.standin.DataCenter;
import com.quasavio.standin.StandInServer;

import java.util.Iterator;
import java.util.Properties;

/**
 * Calls the server through the proxies, here the stand-in server of stubs/, and prints what it
 * returns, the journal of the deployment requests it took and the DE adaptor's results.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Comes first, because every proxy call below goes to the server it starts.
        StandInServer.start();

        Integer reboot = new DeviceComponentProxy().reboot(7);
        System.out.println("reboot of device 7: request " + reboot);

        Integer outlet = new PowerUnitComponentProxy().turnOutletOn(3, "A1");
        System.out.println("outlet A1 of power unit 3 on: request " + outlet);

        Properties properties = new Properties();
        properties.setProperty("ServerName", "web-01");
        DcmObjectLock[] locks = {new DcmObjectLock(7, 60, 300)};
        Integer request = new MessageTranslatorProxy().createDeploymentRequest(
            42, "Cluster.AddServer", properties, locks);
        System.out.println("deployment request for cluster 42: request " + request);

        System.out.println("journal:");
        // The journal holds one entry for each request above, in the order they were made.
        for (Iterator i = StandInServer.journal().iterator(); i.hasNext();) {
            System.out.println("  " + i.next());
        }

        // the DE adaptor, with ids as strings as a workflow passes them
        DataCenter.addSparePool(10, new int[] {101, 102});
        // Cluster 20 takes its spares from pool 10, the second argument, and starts out holding
        // server 201.
        DataCenter.addCluster(20, 10, new int[] {201});
        int server = DEAdaptorLocalProxy.allocateServer("1", "10", "20", null);
        System.out.println("server allocated from spare pool 10 to cluster 20: " + server
            + "; cluster 20 now holds " + DataCenter.clusterServers(20));
        // The lock's key comes back as a number and is passed back as a string, since releaseLock
        // takes all its ids as strings.
        ObjectLock lock = DEAdaptorLocalProxy.obtainLock("1", String.valueOf(server), "60000");
        System.out.println("lock on server " + lock.getObjectId() + ": key " + lock.getKey());
        DEAdaptorLocalProxy.releaseLock("1", String.valueOf(server), String.valueOf(lock.getKey()));
        System.out.println("lock released");
    }
}
