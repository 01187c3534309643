package com.quasavio.ejb.dcm.interaction;

public interface FileRepositoryComponentHome extends javax.ejb.EJBHome {
    /** 
     * The comp name for this session component
     */
    String COMP_NAME = "java:comp/env/ejb/thinkcontrol/dcm/interaction/FileRepositoryComponent";
    /** 
     * The jndi name for this session component
     */
    String JNDI_NAME = "ejb/thinkcontrol/dcm/interaction/FileRepositoryComponent";
    
    /**
     * Each call makes a new session object, which the caller must remove when done.
     */
    FileRepositoryComponent create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
