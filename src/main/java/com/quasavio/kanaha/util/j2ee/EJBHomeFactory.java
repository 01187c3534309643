package com.quasavio.kanaha.util.j2ee;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Finds the homes of the beans. A home is looked up in the initial context, which the factory
 * keeps open, under the COMP_NAME that its home interface declares, and kept for later calls.
 */
public class EJBHomeFactory {

    private static final EJBHomeFactory factory = new EJBHomeFactory();

    /** The homes found so far, by home interface. */
    private final Map homes = new HashMap();

    private InitialContext context;

    private EJBHomeFactory() {
    }

    /**
     * @return the one shared factory
     */
    public static EJBHomeFactory getFactory() {
        return factory;
    }

    /**
     * Returns the home of the given home interface.
     * @param homeClass the home interface, which declares the COMP_NAME to look up
     * @return the home
     * @throws NamingException the home is not bound, or the interface declares no COMP_NAME
     */
    public synchronized Object getHome(Class homeClass) throws NamingException {
        Object home = homes.get(homeClass);
        if (home == null) {
            String name;
            try {
                name = (String) homeClass.getField("COMP_NAME").get(null);
            } catch (Exception e) {
                NamingException ne = new NamingException("No COMP_NAME in " + homeClass.getName());
                ne.setRootCause(e);
                throw ne;
            }
            if (context == null) {
                context = new InitialContext();
            }
            home = context.lookup(name);
            homes.put(homeClass, home);
        }
        return home;
    }
}
