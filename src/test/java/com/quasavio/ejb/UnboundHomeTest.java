package com.quasavio.ejb;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quasavio.ejb.dcm.interaction.DeviceComponentProxy;

import javax.ejb.EJBException;
import javax.naming.NamingException;

import org.junit.Test;

/**
 * Runs in a JVM of its own (see the pom), where the stand-in server is not started.
 */
public class UnboundHomeTest {

    @Test
    public void homeThatIsNotBoundGivesEJBExceptionCausedByNamingException() throws Exception {
        try {
            new DeviceComponentProxy().reboot(7);
            fail("an unbound home answered");
        } catch (EJBException e) {
            assertTrue(e.getCause() instanceof NamingException);
        }
    }
}
