/*
 * Forwards calls to a remote ServiceAccessPointComponent bean, which copies files, runs commands,
 * pings addresses, reads and sets attributes and manages password, RSA and SNMP credentials, and
 * turns its checked remote and lifecycle exceptions into unchecked EJBException. Every business
 * method gets a bean from create(), calls the same-named method on it, and in a finally block
 * removes that bean unless the proxy is holding one in the remote field. create() either returns
 * the held bean or looks up the home through getHome(), which caches the loaded home class in a
 * static field. In multicall mode the held bean is shared by all calls until remove() discards it,
 * and the proxy then falls back to one fresh bean per call.
 */
package com.quasavio.ejb.dcm.interaction;

import com.quasavio.kanaha.util.j2ee.EJBHomeFactory;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Proxy for Enterprise Bean: ServiceAccessPointComponent
 */
public class ServiceAccessPointComponentProxy implements IServiceAccessPointComponentProxy {
	/**
	 * Null in direct-call mode and after remove(); otherwise the bean shared by every call, so the
	 * business methods test it to decide whether to remove the bean they just used.
	 */
	private ServiceAccessPointComponent remote;

	// proxy constructor, used for direct calls
	public ServiceAccessPointComponentProxy() {
		// Delegating with false leaves remote null, so each business call creates and removes its
		// own bean.
		this(false);
	}

	// proxy constructor; when multicall is set, one EJB object is kept
	// and reused for all calls until remove() is called
	public ServiceAccessPointComponentProxy(boolean multicall) {
		// create() is reached here while remote is still null, so it performs a real home lookup
		// and create rather than returning a held bean.
		if (multicall) {
			// create remote object
			remote = create();
		}
	}

	// return the kept EJB object, or lookup the home and create a new one
	public ServiceAccessPointComponent create() {
		// A held bean short-circuits the lookup, which lets the business methods call create() in
		// both modes without checking the mode themselves.
		if (remote == null) {
			try {
				// A new bean from this branch is not stored in remote, so the caller owns it and
				// must remove it itself.
				return getHome().create();
			} catch (NamingException e) {
				// NamingException can only come from getHome(), CreateException and
				// RemoteException from the home's create(); all three become unchecked
				// EJBException with the same message and cause.
				throw new EJBException(e.getMessage(), e);
			} catch (CreateException e) {
				throw new EJBException(e.getMessage(), e);
			} catch (RemoteException e) {
				throw new EJBException(e.getMessage(), e);
			}
		}
		return remote;
	}

	/**
	 * Does nothing when no bean is held, so calling it in direct-call mode or twice in a row is
	 * harmless.
	 */
	public void remove() {
		try {
			if (remote != null) {
				remote.remove();
				// Cleared only after a successful remote removal; if removal throws, remote still
				// points at the bean and the exception is rethrown as EJBException.
				remote = null;
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	// lookup the home object through the home factory
	private static synchronized ServiceAccessPointComponentHome getHome()
		throws NamingException {

		// Synchronized on the class, so the check-then-assign of the cached home class is done by
		// one thread at a time; the first call loads the class by name and later calls reuse it.
		// The factory's result is cast to the home interface, which throws ClassCastException if
		// the factory returns another type.
		return (ServiceAccessPointComponentHome)
			EJBHomeFactory.getFactory().getHome(
				serviceAccessPointComponentHomeClass != null ?
				serviceAccessPointComponentHomeClass :
				(serviceAccessPointComponentHomeClass = loadClass(("com.quasavio.ejb.dcm.interaction.ServiceAccessPointComponentHome")))
			);
	}

	// cached home class
	static Class serviceAccessPointComponentHomeClass;

	/**
	 * Example of the shared pattern: in direct-call mode two calls create bean A, call it and
	 * remove it, then create bean B, call it and remove it; in multicall mode both calls go to the
	 * held bean and nothing is removed.
	 */
	public Integer copyFile(int copyHostSapId, String copyCredentialsKey, int executeHostSapId, String executeCredentialsKey, String sourcePath, String sourceName, String destinationPath, String destinationName, boolean clientIsSource, int timeoutInSeconds) throws EJBException, DcmInteractionException  {
		try {
			// Failures in create() come out as EJBException before the inner try, so there is no
			// bean to remove on that path.
			ServiceAccessPointComponent _ejb = create();
			try {
				// DcmInteractionException from the bean is not caught here and reaches the caller
				// unchanged, after the finally block has run.
				return _ejb.copyFile(copyHostSapId, copyCredentialsKey, executeHostSapId, executeCredentialsKey, sourcePath, sourceName, destinationPath, destinationName, clientIsSource, timeoutInSeconds);
			} finally {
				// The finally block also runs when the call throws, so a per-call bean is removed
				// on success and on failure; a held bean is left for a later remove().
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			// RemoteException can come from the business call itself or from removing the per-call
			// bean in the finally block.
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			// RemoveException can only come from the per-call removal, since a held bean is not
			// removed here.
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer createPasswordCredentials(int sapId, String userName, String searchKey, String password, String enablePassword, String keyFingerPrint, boolean areDefaultCredentials) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.createPasswordCredentials(sapId, userName, searchKey, password, enablePassword, keyFingerPrint, areDefaultCredentials);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer createRSACredentials(int sapId, String userName, String searchKey, String passPhrase, String publicKey, String privateKey, boolean areDefaultCredentials) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.createRSACredentials(sapId, userName, searchKey, passPhrase, publicKey, privateKey, areDefaultCredentials);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer createSNMPCredentials(int sapId, String community, String searchKey, boolean areDefaultCredentials) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.createSNMPCredentials(sapId, community, searchKey, areDefaultCredentials);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	/**
	 * The timeout and the timeout handling string are passed to the bean as given; the proxy does
	 * not check them.
	 */
	public Integer executeCommand(int sapId, String executeCommand, String workingDir, String credentialsKey, int timeoutInSeconds, String treatTimeoutAs) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.executeCommand(sapId, executeCommand, workingDir, credentialsKey, timeoutInSeconds, treatTimeoutAs);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer getAttribute(int sapId, String attributeName, String credentialsKey) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.getAttribute(sapId, attributeName, credentialsKey);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer pingIPAddress(int sapId, String ipAddress, int timeout, String credentialsKey) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.pingIPAddress(sapId, ipAddress, timeout, credentialsKey);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	/**
	 * Methods returning void follow the same create, call and conditional remove steps; only the
	 * return statement is absent.
	 */
	public void postCreatePasswordCredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postCreatePasswordCredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public void postCreateRSACredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postCreateRSACredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public void postCreateSNMPCredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postCreateSNMPCredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public void postRemoveCredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postRemoveCredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public void postReplacePasswordCredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postReplacePasswordCredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public void postReplaceRSACredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postReplaceRSACredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public void postReplaceSNMPCredentials(int requestId, boolean successfulRequest) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				_ejb.postReplaceSNMPCredentials(requestId, successfulRequest);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	/**
	 * The Integer result is whatever the bean returns; the proxy neither checks it nor converts
	 * it.
	 */
	public Integer removePasswordCredentials(int sapId, int credentialsId) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.removePasswordCredentials(sapId, credentialsId);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer removeRSACredentials(int sapId, int credentialsId) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.removeRSACredentials(sapId, credentialsId);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer removeSNMPCredentials(int sapId, int credentialsId) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.removeSNMPCredentials(sapId, credentialsId);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer replacePasswordCredentials(int sapId, int credentialsId, String userName, String searchKey, String password, String enablePassword, String keyFingerPrint, boolean areDefaultCredentials) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.replacePasswordCredentials(sapId, credentialsId, userName, searchKey, password, enablePassword, keyFingerPrint, areDefaultCredentials);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer replaceRSACredentials(int sapId, int credentialsId, String userName, String searchKey, String passPhrase, String publicKey, String privateKey, boolean areDefaultCredentials) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.replaceRSACredentials(sapId, credentialsId, userName, searchKey, passPhrase, publicKey, privateKey, areDefaultCredentials);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	public Integer replaceSNMPCredentials(int sapId, int credentialsId, String community, String searchKey, boolean areDefaultCredentials) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.replaceSNMPCredentials(sapId, credentialsId, community, searchKey, areDefaultCredentials);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	/**
	 * The last business method; any method added here should keep the same create, call,
	 * conditional remove and exception wrapping steps so per-call beans are not left behind.
	 */
	public Integer setAttribute(int sapId, String attributeName, String attributeValue, String attributeType, String credentialsKey) throws EJBException, DcmInteractionException  {
		try {
			ServiceAccessPointComponent _ejb = create();
			try {
				return _ejb.setAttribute(sapId, attributeName, attributeValue, attributeType, credentialsKey);
			} finally {
				if (remote == null)
					_ejb.remove();
			}
		} catch (RemoteException e) {
			throw new EJBException(e.getMessage(), e);
		} catch (RemoveException e) {
			throw new EJBException(e.getMessage(), e);
		}
	}

	// load a class given its name
	static Class loadClass(String name) {
		try {
			// Class.forName resolves the name with the class loader that loaded this proxy.
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			// A missing home class is raised as NoClassDefFoundError, an Error that the
			// EJBException wrapping in create() does not catch, so it reaches the caller directly.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
