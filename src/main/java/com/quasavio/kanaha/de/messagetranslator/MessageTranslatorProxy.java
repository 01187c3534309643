/*
 * Wraps the MessageTranslator EJB so that naming, create, remove and remote failures reach callers
 * as unchecked EJBException carrying the original. The mode is fixed at construction. In
 * multi-call mode one bean is created up front, reused for every request and kept until remove is
 * called. Otherwise each request creates a fresh bean through the home and removes it once the
 * call returns or throws.
 */
package com.quasavio.kanaha.de.messagetranslator;

import com.quasavio.kanaha.de.DeploymentException;
import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class MessageTranslatorProxy implements IMessageTranslatorProxy {

    /**
     * Bean shared across calls in multi-call mode; null means each request uses its own
     * short-lived bean.
     */
    private MessageTranslator remote;

    public MessageTranslatorProxy() {
        this(false);
    }

    /**
     * With isMultiCall true the bean is created here, so lookup failures surface from the
     * constructor as EJBException.
     */
    public MessageTranslatorProxy(boolean isMultiCall) {
        super();

        if (isMultiCall) {
            remote = create();
        }
    }

    public MessageTranslator create() {
        MessageTranslator messageTranslatorEJB;

        // A held shared bean is returned as is, so the home is contacted only when remote is null.
        if (remote == null) {
            try {
                MessageTranslatorHome messageTranslatorHome = getHome();
                messageTranslatorEJB = messageTranslatorHome.create();
            } catch(NamingException exception) {
                throw new EJBException(exception.getMessage(), exception);
            } catch(CreateException exception) {
                throw new EJBException(exception.getMessage(), exception);
            } catch(RemoteException exception) {
                throw new EJBException(exception.getMessage(), exception);
            }
        } else {
            messageTranslatorEJB = remote;
        }
        return messageTranslatorEJB;
    }
    
    /**
     * Releases the shared bean and clears the field, after which the proxy falls back to a bean
     * per request; does nothing when none is held.
     */
    public void remove() {
        try {
            if (remote != null) {
                remote.remove();
                remote = null;
            }
        } catch (RemoteException exception) {
            throw new EJBException(exception.getMessage(), exception);
        } catch (RemoveException exception) {
            throw new EJBException(exception.getMessage(), exception);
        }
    }

    /**
     * Home lookup is delegated to EJBHomeFactory and synchronized on the class, so concurrent
     * proxies perform it one at a time.
     */
    private static synchronized MessageTranslatorHome getHome() throws NamingException {
        return (MessageTranslatorHome) EJBHomeFactory.getFactory().getHome(MessageTranslatorHome.class);
    }
    
    public Integer createDeploymentRequest(int refDcmObjectId, String requestTypeId, Properties properties) throws DeploymentException {
        // The check on remote in the finally block tells whether this bean was made for this call.
        // DeploymentException from the bean propagates unchanged, while RemoteException and
        // RemoveException are wrapped.
        MessageTranslator messageTranslatorEJB = create();   
        try {
            try {
                return messageTranslatorEJB.createDeploymentRequest(refDcmObjectId, requestTypeId, properties);
            } finally {
                // a bean created for this single call is released again
                if (remote == null) {
                    messageTranslatorEJB.remove();
                }
            }
        } catch(RemoteException exception) {
            throw new EJBException(exception.getMessage(), exception);
        } catch(RemoveException exception) {
            throw new EJBException(exception.getMessage(), exception);
        }
    }

 	/**
 	 * Same create, call and release pattern, passing the lock list through to the bean.
 	 */
 	public Integer createDeploymentRequest(int refDcmObjectId, String requestTypeId, Properties properties, DcmObjectLock[] lockList) throws DeploymentException {
		MessageTranslator messageTranslatorEJB = create();
		try {
			try {
				return messageTranslatorEJB.createDeploymentRequest(refDcmObjectId, requestTypeId, properties, lockList);
			} finally {
				if (remote == null) {
					messageTranslatorEJB.remove();
				}
			}
		} catch(RemoteException exception) {
			throw new EJBException(exception.getMessage(), exception);
        } catch(RemoveException exception) {
            throw new EJBException(exception.getMessage(), exception);
        }
	}

    /**
     * The first argument is sent as the bean's resourceAction.
     */
    public Integer createDeploymentRequest(String workflowId, String dcmObjectName, Properties properties) throws DeploymentException {
        MessageTranslator messageTranslatorEJB = create();
        try {
            try {
                return messageTranslatorEJB.createDeploymentRequest(workflowId, dcmObjectName, properties);
            } finally {
                if (remote == null) {
                    messageTranslatorEJB.remove();
                }
            }
        } catch(RemoteException exception) {
            throw new EJBException(exception.getMessage(), exception);
        } catch(RemoveException exception) {
            throw new EJBException(exception.getMessage(), exception);
        }
    }
}
