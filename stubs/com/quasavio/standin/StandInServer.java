package com.quasavio.standin;

import com.quasavio.ejb.deadaptor.DEAdaptor;
import com.quasavio.ejb.operatingmode.EffectiveMode;
import com.quasavio.ejb.recommendations.Recommendations;
import com.quasavio.ejb.resource.ClusterManager;
import com.quasavio.ejb.resource.CredentialsManager;
import com.quasavio.ejb.resource.IPAddressManager;
import com.quasavio.ejb.resource.LockManager;
import com.quasavio.ejb.resource.SparePoolManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * STAND-IN of the data-center orchestration server, for the tests and the example; the real
 * server is not part of this project. start() binds a home for every home interface under its
 * COMP_NAME in the JNDI that jndi.properties selects. The homes and the bean objects they create
 * are dynamic proxies. A business call goes to the bean stand-in registered for its remote
 * interface; every other call is a deployment request (or event) and is recorded in the journal,
 * and one that returns Integer, int or Integer[] answers with the new entry's id. Arguments and
 * results cross by a serialization copy, as they would over RMI.
 */
public final class StandInServer {

    /** The home interfaces of the server's beans. */
    public static final String[] HOMES = {
        "com.quasavio.ejb.dcm.interaction.ApplicationComponentHome",
        "com.quasavio.ejb.dcm.interaction.BootServerComponentHome",
        "com.quasavio.ejb.dcm.interaction.ClusterComponentHome",
        "com.quasavio.ejb.dcm.interaction.DeviceComponentHome",
        "com.quasavio.ejb.dcm.interaction.FileRepositoryComponentHome",
        "com.quasavio.ejb.dcm.interaction.FirewallComponentHome",
        "com.quasavio.ejb.dcm.interaction.IPSystemComponentHome",
        "com.quasavio.ejb.dcm.interaction.LoadBalancerComponentHome",
        "com.quasavio.ejb.dcm.interaction.OperatingSystemComponentHome",
        "com.quasavio.ejb.dcm.interaction.PowerUnitComponentHome",
        "com.quasavio.ejb.dcm.interaction.RouterComponentHome",
        "com.quasavio.ejb.dcm.interaction.ServiceAccessPointComponentHome",
        "com.quasavio.ejb.dcm.interaction.SoftwareComponentHome",
        "com.quasavio.ejb.dcm.interaction.SoftwareStackComponentHome",
        "com.quasavio.ejb.dcm.interaction.SparePoolComponentHome",
        "com.quasavio.ejb.dcm.interaction.SwitchComponentHome",
        "com.quasavio.ejb.dcm.interaction.SwitchFabricComponentHome",
        "com.quasavio.ejb.deadaptor.DEAdaptorHome",
        "com.quasavio.ejb.faultmanagement.FaultManagementHome",
        "com.quasavio.ejb.licensemanagement.DedicatedPoolLicenseBrokerHome",
        "com.quasavio.ejb.licensemanagement.LicenseAllocationHome",
        "com.quasavio.ejb.operatingmode.EffectiveModeHome",
        "com.quasavio.ejb.recommendations.RecommendationsHome",
        "com.quasavio.ejb.resource.ClusterManagerHome",
        "com.quasavio.ejb.resource.CredentialsManagerHome",
        "com.quasavio.ejb.resource.IPAddressManagerHome",
        "com.quasavio.ejb.resource.LockManagerHome",
        "com.quasavio.ejb.resource.SparePoolManagerHome",
        "com.quasavio.kanaha.de.messagetranslator.MessageTranslatorHome",
    };

    /**
     * Bean stand-ins by remote interface: each declares the business methods of its interface,
     * without RemoteException.
     */
    private static final Map beans = new HashMap();
    private static final List journal = new ArrayList();
    private static final List liveBeans = new ArrayList();
    private static int lastId;

    private StandInServer() {
    }

    /**
     * Binds the homes; calling it again does no harm. The context is left open: closing a
     * simple-jndi context empties its shared store.
     */
    public static synchronized void start() throws NamingException {
        InitialContext context = new InitialContext();
        try {
            for (int i = 0; i < HOMES.length; i++) {
                Class homeClass = Class.forName(HOMES[i]);
                String name = (String) homeClass.getField("COMP_NAME").get(null);
                Context parent = context;
                String[] parts = name.split("/");
                for (int p = 0; p < parts.length - 1; p++) {
                    try {
                        parent = (Context) parent.lookup(parts[p]);
                    } catch (NameNotFoundException e) {
                        parent = parent.createSubcontext(parts[p]);
                    }
                }
                parent.rebind(parts[parts.length - 1], Proxy.newProxyInstance(
                    homeClass.getClassLoader(), new Class[] {homeClass}, new Home(homeClass)));
            }
            beans.put(DEAdaptor.class, new ResourceBeans.DEAdaptorBean());
            beans.put(LockManager.class, new ResourceBeans.LockManagerBean());
            beans.put(SparePoolManager.class, new ResourceBeans.SparePoolManagerBean());
            beans.put(ClusterManager.class, new ResourceBeans.ClusterManagerBean());
            beans.put(IPAddressManager.class, new ResourceBeans.IPAddressManagerBean());
            beans.put(EffectiveMode.class, new ManagementBeans.EffectiveModeBean());
            beans.put(Recommendations.class, new ManagementBeans.RecommendationsBean());
            beans.put(CredentialsManager.class, new ManagementBeans.CredentialsManagerBean());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e.toString());
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e.toString());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Empties the journal and the data-center model, and forgets the live beans.
     */
    public static synchronized void reset() {
        journal.clear();
        liveBeans.clear();
        DataCenter.clear();
    }

    /**
     * @return a copy of the journal, oldest entry first
     */
    public static synchronized List journal() {
        return new ArrayList(journal);
    }

    /**
     * @return the number of bean objects that were created and not removed
     */
    public static synchronized int liveBeans() {
        return liveBeans.size();
    }

    private static synchronized Object record(Class remoteInterface, Method method, Object[] args) {
        JournalEntry entry = new JournalEntry(++lastId,
            remoteInterface.getName().substring(remoteInterface.getName().lastIndexOf('.') + 1),
            method.getName(), args);
        journal.add(entry);
        Class type = method.getReturnType();
        if (type == Integer.class || type == int.class) {
            return new Integer(entry.getId());
        }
        if (type == Integer[].class) {
            return new Integer[] {new Integer(entry.getId())};
        }
        return null;
    }

    static Object copy(Object value) throws RemoteException {
        if (value == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException e) {
            // A serialization failure raises a plain RemoteException in this stub, while RMI
            // reports a failed marshal with MarshalException and a failed unmarshal with
            // UnmarshalException.
            throw new RemoteException("Cannot marshal " + value.getClass().getName(), e);
        } catch (ClassNotFoundException e) {
            throw new RemoteException("Cannot unmarshal " + value.getClass().getName(), e);
        }
    }

    /** A home: create() returns a new bean object. */
    private static class Home implements InvocationHandler {
        private final Class homeClass;

        Home(Class homeClass) {
            this.homeClass = homeClass;
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            // Each home method named create gets a new bean object and its arguments are ignored,
            // whereas an EJB container passes the create arguments on to the bean's ejbCreate.
            if (method.getName().equals("create")) {
                Class remoteInterface = method.getReturnType();
                Bean bean = new Bean(remoteInterface);
                synchronized (StandInServer.class) {
                    liveBeans.add(bean);
                }
                return Proxy.newProxyInstance(remoteInterface.getClassLoader(),
                    new Class[] {remoteInterface}, bean);
            }
            // Any other home method, such as getEJBMetaData or remove, does nothing and returns
            // null in this stub, whereas an EJB home returns the bean's metadata or removes the
            // bean.
            return objectMethod(this, proxy, method, args);
        }

        public String toString() {
            return "stand-in " + homeClass.getName();
        }
    }

    /** A bean object, live until remove(). */
    private static class Bean implements InvocationHandler {
        private final Class remoteInterface;
        private boolean removed;

        Bean(Class remoteInterface) {
            this.remoteInterface = remoteInterface;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Class declaring = method.getDeclaringClass();
            if (declaring == Object.class) {
                return objectMethod(this, proxy, method, args);
            }
            if (removed) {
                throw new NoSuchObjectException("The bean was removed");
            }
            if (declaring == EJBObject.class) {
                if (method.getName().equals("remove")) {
                    removed = true;
                    synchronized (StandInServer.class) {
                        liveBeans.remove(this);
                    }
                }
                // Every EJBObject method other than remove, such as getEJBHome, getHandle or
                // getPrimaryKey, returns null in this stub, whereas an EJB container answers with
                // the bean's home, handle or key.
                return null;
            }
            Object[] copies = args == null ? new Object[0] : (Object[]) copy(args);
            Object bean;
            synchronized (StandInServer.class) {
                bean = beans.get(remoteInterface);
            }
            if (bean == null) {
                return copy(record(remoteInterface, method, copies));
            }
            try {
                return copy(bean.getClass().getMethod(method.getName(), method.getParameterTypes())
                    .invoke(bean, copies));
            } catch (InvocationTargetException e) {
                Throwable failure = e.getTargetException();
                if (failure instanceof RuntimeException) {
                    // as in a container, a system failure of the bean reaches the client remotely
                    throw new ServerException(failure.toString(), (RuntimeException) failure);
                }
                throw failure;
            }
        }

        public String toString() {
            return "stand-in " + remoteInterface.getName();
        }
    }

    private static Object objectMethod(Object handler, Object proxy, Method method, Object[] args) {
        if (method.getName().equals("equals")) {
            return Boolean.valueOf(proxy == args[0]);
        }
        if (method.getName().equals("hashCode")) {
            return new Integer(System.identityHashCode(proxy));
        }
        if (method.getName().equals("toString")) {
            return handler.toString();
        }
        return null;
    }
}
