/*
 * Checks the two modes shared by every proxy on every public business method. The proxy class
 * names are derived from StandInServer.HOMES, and each method is called with default arguments.
 * After each call the test counts the beans the server holds alive. A proxy made with no arguments
 * must leave no bean alive. A proxy made with true must hold one bean, the one create returns,
 * from create until remove.
 */
package com.quasavio.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quasavio.ejb.dcm.interaction.DeviceComponentProxy;
import com.quasavio.standin.StandInServer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.rmi.NoSuchObjectException;

import javax.ejb.EJBException;

import org.junit.Before;
import org.junit.Test;

/**
 * The per-call and multicall modes that all proxies share, checked on every business method of
 * every proxy.
 */
public class ProxyModesTest {

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        StandInServer.reset();
    }

    private static Class[] proxyClasses() throws ClassNotFoundException {
        Class[] proxies = new Class[StandInServer.HOMES.length];
        for (int i = 0; i < proxies.length; i++) {
            // Only a trailing "Home" is replaced, so a name ending in "FooHome" becomes
            // "FooProxy".
            proxies[i] = Class.forName(StandInServer.HOMES[i].replaceFirst("Home$", "Proxy"));
        }
        return proxies;
    }

    /**
     * Calls a business method with zero, false and null arguments; what the bean answers does
     * not matter here.
     */
    private static void callWithDefaults(Object proxy, Method method) throws Exception {
        Class[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        // invoke cannot pass null to a primitive parameter, so only boolean, double, long and int
        // get a zero value. Reference parameters stay null. A method with any other primitive
        // parameter would make invoke throw IllegalArgumentException, which is not caught here.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == boolean.class) {
                args[i] = Boolean.FALSE;
            } else if (types[i] == double.class) {
                args[i] = new Double(0);
            } else if (types[i] == long.class) {
                args[i] = new Long(0);
            } else if (types[i] == int.class) {
                args[i] = new Integer(0);
            }
        }
        try {
            method.invoke(proxy, args);
        } catch (InvocationTargetException e) {
            // an application or system exception of the bean
        }
    }

    private static boolean isBusinessMethod(Method method) {
        // create and remove manage the held bean in multicall mode and are not business methods.
        return !Modifier.isStatic(method.getModifiers())
            && !method.getName().equals("create") && !method.getName().equals("remove");
    }

    @Test
    public void perCallModeLeavesNoLiveBean() throws Exception {
        Class[] proxies = proxyClasses();
        for (int p = 0; p < proxies.length; p++) {
            // The no-argument constructor gives per-call mode, so after each call the live-bean
            // count must be back to 0.
            Object proxy = proxies[p].newInstance();
            Method[] methods = proxies[p].getDeclaredMethods();
            for (int m = 0; m < methods.length; m++) {
                if (Modifier.isPublic(methods[m].getModifiers()) && isBusinessMethod(methods[m])) {
                    callWithDefaults(proxy, methods[m]);
                    assertEquals(methods[m].toString(), 0, StandInServer.liveBeans());
                }
            }
        }
    }

    @Test
    public void multicallModeHoldsOneBeanUntilRemove() throws Exception {
        Class[] proxies = proxyClasses();
        for (int p = 0; p < proxies.length; p++) {
            // The boolean constructor with true gives multicall mode.
            Object proxy = proxies[p].getConstructor(new Class[] {boolean.class})
                .newInstance(new Object[] {Boolean.TRUE});
            Method create = proxies[p].getMethod("create", new Class[0]);
            Object bean = create.invoke(proxy, new Object[0]);
            Method[] methods = proxies[p].getDeclaredMethods();
            Method business = null;
            for (int m = 0; m < methods.length; m++) {
                if (Modifier.isPublic(methods[m].getModifiers()) && isBusinessMethod(methods[m])) {
                    business = methods[m];
                    callWithDefaults(proxy, business);
                    assertEquals(business.toString(), 1, StandInServer.liveBeans());
                    // A second create while a bean is held returns that same bean, not a new one.
                    assertSame(business.toString(), bean, create.invoke(proxy, new Object[0]));
                }
            }
            proxies[p].getMethod("remove", new Class[0]).invoke(proxy, new Object[0]);
            assertEquals(proxies[p].getName(), 0, StandInServer.liveBeans());
            // After remove, the proxy uses the last business method found and, with no bean held,
            // is expected to leave none alive.
            callWithDefaults(proxy, business);
            assertEquals(business.toString(), 0, StandInServer.liveBeans());
        }
    }

    @Test
    public void callOnRemovedHeldBeanGivesEJBException() throws Exception {
        DeviceComponentProxy proxy = new DeviceComponentProxy(true);
        // The bean is removed directly while the proxy still holds it, so the proxy's next call
        // goes to a bean that no longer exists.
        proxy.create().remove();
        try {
            proxy.reboot(7);
            fail("a removed bean answered");
        } catch (EJBException e) {
            // The server's NoSuchObjectException reaches the caller as the cause of an
            // EJBException.
            assertTrue(e.getCause() instanceof NoSuchObjectException);
        }
    }
}
