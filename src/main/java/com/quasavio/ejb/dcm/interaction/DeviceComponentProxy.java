/*
 * Forwards device operations to a remote DeviceComponent session bean, in one of two modes chosen
 * at construction. In single-call mode, each business method gets a fresh bean from create(),
 * invokes it, and removes it in a finally block. In multicall mode, the constructor creates one
 * bean and keeps it in remote, and every call reuses it until remove() is called. The home
 * interface class is resolved once and shared by all instances. Checked remote, create, remove and
 * naming exceptions are rethrown as EJBException, while DcmInteractionException reaches the caller
 * unchanged.
 */
package com.quasavio.ejb.dcm.interaction;

public class DeviceComponentProxy implements IDeviceComponentProxy {
	
    /**
     * Holds the bean in multicall mode and is null in single-call mode; every business method
     * checks it in its finally block to decide whether to remove the bean it just used.
     */
    private DeviceComponent remote;
    
    public DeviceComponentProxy() {
        // Defaults to single-call mode, so no bean exists until a business method runs.
        this(false);
    }

    public DeviceComponentProxy(boolean multicall) {
         // Since remote is still null here, create() makes a new bean, which this proxy then
         // keeps; any lookup or creation failure escapes the constructor as EJBException. The
         // caller owns that bean from now on and must call remove() to release it.
         if(multicall) {            
            remote = create();
        }
    }
    
    /**
     * Returns the held bean when there is one; otherwise it looks up the home and creates a new
     * bean on every call without storing it, so a caller of this public method in single-call mode
     * must remove the result itself.
     */
    public DeviceComponent create() {
        if(remote == null) {
            try {
        		// getHome() reports lookup failures as NamingException; each checked exception
        		// below is wrapped with its message and kept as the cause.
        		DeviceComponentHome home = getHome();
                return home.create();
            }
            catch(javax.naming.NamingException ex) {
                throw new javax.ejb.EJBException(ex.getMessage(), ex);
            }
            catch(javax.ejb.CreateException ex) {
                throw new javax.ejb.EJBException(ex.getMessage(), ex);
            }
            catch(java.rmi.RemoteException ex) {
                throw new javax.ejb.EJBException(ex.getMessage(), ex);
            }
        }
        else return remote;
    }
    
    /**
     * Does nothing when no bean is held, so calling it twice or on a single-call proxy is
     * harmless.
     */
    public void remove() {
        try {
            if(remote != null) {
                remote.remove();
                // Cleared only after the remote removal succeeds: a failed removal leaves remote
                // set and surfaces as EJBException, while a successful one switches the proxy back
                // to per-call beans.
                remote = null;
            }
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
    }

    /* The home interface class is loaded by name on first lookup */
    private static synchronized DeviceComponentHome getHome()
    	throws javax.naming.NamingException {
       // On the first call the class is loaded and stored in the static field; the method is
       // synchronized, so this check-and-assign runs in one thread at a time. The factory's result
       // is cast to the home type, so a home of another type fails here with ClassCastException.
       return (DeviceComponentHome)
           com.quasavio.kanaha.util.j2ee.EJBHomeFactory.getFactory().getHome(
                   deviceComponentHomeClass == null ? deviceComponentHomeClass = loadClass("com.quasavio.ejb.dcm.interaction.DeviceComponentHome") : deviceComponentHomeClass);
       }
    
	/**
	 * Every business method below follows this pattern: obtain a bean from create(), forward the
	 * arguments unchanged, return the bean's result, and in finally remove the bean only when
	 * remote is null. Because the removal sits in finally, it also runs when the call throws, and
	 * an exception from remove() then replaces the call's own exception.
	 */
	public java.lang.Integer softwareRebootAsync( int deviceId ) 
		throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.softwareRebootAsync( deviceId );             
            }
            finally {
                // In multicall mode the shared bean must outlive this call, so it is left alone
                // here and released only by remove().
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            // RemoteException from the call or from remove(), and RemoveException from remove(),
            // both leave as EJBException; DcmInteractionException is not caught and propagates as
            // declared.
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}

	/**
	 * This is the void form of the same pattern: nothing is returned, but in single-call mode the
	 * bean is still removed afterwards.
	 */
	public void postRemoveServiceAccessPoint( int requestId, boolean successfulRequest ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
           DeviceComponent ejbObject = create();
           try {
               ejbObject.postRemoveServiceAccessPoint( requestId, successfulRequest );             
           }
           finally {
               if(remote == null) {
                   ejbObject.remove();
               }
           }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}

	/**
	 * Forwards requestId and successfulRequest exactly as postRemoveServiceAccessPoint does, but
	 * to the bean's postCreateServiceAccessPoint.
	 */
	public void postCreateServiceAccessPoint( int requestId, boolean successfulRequest ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
           DeviceComponent ejbObject = create();
           try {
               ejbObject.postCreateServiceAccessPoint( requestId, successfulRequest );             
           }
           finally {
               if(remote == null) {
                   ejbObject.remove();
               }
           }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * The Integer the bean returns is handed back unchanged; the proxy does not inspect or convert
	 * it.
	 */
	public java.lang.Integer softwareRebootSync( int deviceId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.softwareRebootSync( deviceId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * All five arguments, including credentialsKey, go to the bean as given; this proxy does not
	 * check for null or empty strings.
	 */
	public java.lang.Integer setAttribute( int deviceId, java.lang.String attributeName, java.lang.String attributeValue, java.lang.String attributeType, java.lang.String credentialsKey ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.setAttribute( deviceId, attributeName, attributeValue, attributeType, credentialsKey );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * The two ids are passed in their declared order: device first, then service access point.
	 */
	public java.lang.Integer removeServiceAccessPoint( int deviceId, int serviceAccessPointId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.removeServiceAccessPoint( deviceId, serviceAccessPointId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * This follows the same single-argument pattern as softwareRebootAsync, so any change to the
	 * error handling must be repeated in each of these copies.
	 */
	public java.lang.Integer reboot( int deviceId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.reboot( deviceId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * Only deviceId is forwarded; the result comes from the bean as is.
	 */
	public java.lang.Integer powerOn( int deviceId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.powerOn( deviceId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * The eleven arguments are forwarded in declaration order. defaultCredentialsId is the only
	 * boxed argument, so it is the only numeric one that can carry null.
	 */
	public java.lang.Integer createServiceAccessPoint( int deviceId, java.lang.String name, int protocolTypeId, int appProtocolId, boolean usesAuthentication,int portNumber, java.lang.String domain, java.lang.String context, java.lang.String otherTypeDescription, java.lang.Integer defaultCredentialsId, boolean isHost ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.createServiceAccessPoint( deviceId, name, protocolTypeId, appProtocolId, usesAuthentication, portNumber, domain, context, otherTypeDescription, defaultCredentialsId, isHost );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * timeoutInSeconds and treatTimeoutAs are handed to the bean without interpretation; the proxy
	 * sets no timeout of its own on the remote call.
	 */
	public java.lang.Integer executeCommand( int deviceId, java.lang.String executeCommand, java.lang.String workingDir, java.lang.String credentialsKey, int timeoutInSeconds, java.lang.String treatTimeoutAs ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.executeCommand( deviceId, executeCommand, workingDir, credentialsKey, timeoutInSeconds, treatTimeoutAs );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * Source and destination each get their own device id, path, file and credentials key, and all
	 * nine arguments are forwarded in order.
	 */
	public java.lang.Integer copyFile( int srcDeviceId, java.lang.String srcPath, java.lang.String srcFile, int destDeviceId, java.lang.String destPath, java.lang.String destFile, java.lang.String clientCredentialsKey, java.lang.String hostCredentialsKey, int timeoutInSeconds ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.copyFile( srcDeviceId, srcPath, srcFile, destDeviceId, destPath, destFile, clientCredentialsKey, hostCredentialsKey, timeoutInSeconds );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * ipAddress and timeout are forwarded as given, without parsing or range checks.
	 */
	public java.lang.Integer ping( int deviceId, java.lang.String ipAddress, int timeout, java.lang.String credentialsKey ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.ping( deviceId, ipAddress, timeout, credentialsKey );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	public java.lang.Integer initialize( int deviceId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.initialize( deviceId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * As with setAttribute, credentialsKey is forwarded untouched, and the bean's Integer is
	 * returned directly.
	 */
	public java.lang.Integer getAttribute( int deviceId, java.lang.String attributeName, java.lang.String credentialsKey ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.getAttribute( deviceId, attributeName, credentialsKey );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	public java.lang.Integer powerOff( int deviceId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.powerOff( deviceId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}


	/**
	 * This is the same pattern as powerOff and reboot; in single-call mode a new bean is created
	 * and removed for this one call.
	 */
	public java.lang.Integer hardwareReboot( int deviceId ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            DeviceComponent ejbObject = create();
            try {
                return ejbObject.hardwareReboot( deviceId );             
            }
            finally {
                if(remote == null) {
                    ejbObject.remove();
                }
            }

        }
        catch(javax.ejb.RemoveException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
        catch(java.rmi.RemoteException ex) {
            throw new javax.ejb.EJBException(ex.getMessage(), ex);
        }
	}
	
	/* Cached home interface class, resolved by name in getHome() */
	static Class deviceComponentHomeClass;
	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked Error that keeps only the
	 * message, not the cause. getHome() does not catch it, so it passes out of create() and the
	 * business methods rather than becoming EJBException.
	 */
	static Class loadClass(String className) {
    	try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException ex) {
		    throw new NoClassDefFoundError(ex.getMessage());
		}   	
    }
}
