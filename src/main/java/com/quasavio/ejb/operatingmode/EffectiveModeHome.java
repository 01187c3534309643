package com.quasavio.ejb.operatingmode;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home for EffectiveMode session beans. JNDI_NAME is resolved under java:comp/env, so it must
 * match the EJB reference declared by the component doing the lookup. COMP_NAME is that same path
 * with the prefix added.
 */
public interface EffectiveModeHome extends EJBHome
{
    /**
     * The JNDI lookup name for this home object.
     * <p>
     * The name is <tt>ejb/thinkcontrol/EffectiveMode</tt> and will be looked up
     * relative to the <tt>java:comp/env</tt> subcontext of the application's JNDI
     * context.
     */
    public static final String JNDI_NAME = "ejb/thinkcontrol/EffectiveMode";
    
    /**
     * The full JNDI name using <tt>java:comp/env</tt> prefix for this home object.
     */
    public static final String COMP_NAME = "java:comp/env/" + JNDI_NAME;
    
    /**
     * Creates a new session bean supporting the <tt>EffectiveMode</tt> interface.
     * 
     * @return a new <tt>EffectiveMode</tt> remote interface
     * 
     * @throws CreateException
     * @throws RemoteException
     */
    public EffectiveMode create() throws CreateException, RemoteException;
}
