package com.quasavio.kanaha.de.messagetranslator;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface MessageTranslatorHome extends EJBHome {
    /**
     * Name to JNDI tree for the MessageTranslatorHome
     */
    String JNDI_NAME = "ejb/thinkcontrol/MessageTranslator";
    /**
     * Name to component environment tree for the MessageTranslatorHome
     */
    String COMP_NAME = "java:comp/env/ejb/thinkcontrol/MessageTranslator";

    MessageTranslator create() throws CreateException, RemoteException;
}
