/*
 * Forwards file retrieval, storage and removal requests to a FileRepositoryComponent session bean,
 * using the same two modes as DeviceComponentProxy. Either a bean is created and removed around
 * each call, or the multicall constructor creates one bean that is kept until remove(). The home
 * comes from getHome(), which loads the home class by name once and caches it in a static field.
 * Checked EJB, naming and remote exceptions become EJBException, while DcmInteractionException
 * passes through.
 */
package com.quasavio.ejb.dcm.interaction;

public class FileRepositoryComponentProxy implements IFileRepositoryComponentProxy { 
	
    /**
     * This is non-null only in multicall mode; each method's finally block reads it to decide
     * whether to remove the bean it used.
     */
    private FileRepositoryComponent remote;
    
    public FileRepositoryComponentProxy() {
        this(false);
    }

    public FileRepositoryComponentProxy(boolean multicall) {
         if(multicall) {            
            // remote is null at this point, so create() builds a new bean that the proxy then
            // keeps; the caller must later call remove().
            remote = create();
        }
    }

    /**
     * Returns the kept bean if there is one; otherwise it returns a fresh, unstored bean that the
     * caller must remove.
     */
    public FileRepositoryComponent create() {
        if(remote == null) {
            try {
                FileRepositoryComponentHome home = getHome();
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
    
    public void remove() {
        try {
            if(remote != null) {
                remote.remove();
                // Cleared only after a successful remote removal, which switches the proxy back to
                // per-call beans.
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
    private static synchronized FileRepositoryComponentHome getHome()
    	throws javax.naming.NamingException {
        // Synchronized so that the lazy load into the static class field is done by one thread at
        // a time; the factory result is cast to the home type.
        return (FileRepositoryComponentHome)
           com.quasavio.kanaha.util.j2ee.EJBHomeFactory.getFactory().getHome(
                    fileRepositoryComponentHomeClass == null ? fileRepositoryComponentHomeClass = loadClass("com.quasavio.ejb.dcm.interaction.FileRepositoryComponentHome") : fileRepositoryComponentHomeClass);
        }
    
	/**
	 * Arguments reach the bean in the interface's order even though their names differ; the bean
	 * is removed in finally only when remote is null.
	 */
	public java.lang.Integer getFile( int fileRepositoryId, java.lang.String sourcePath, java.lang.String sourceFileName, java.lang.String destIPAddress, java.lang.String destPath, java.lang.String destFileName ) throws javax.ejb.EJBException, DcmInteractionException {
		try {
            FileRepositoryComponent ejbObject = create();
            try {
                return ejbObject.getFile( fileRepositoryId, sourcePath, sourceFileName, destIPAddress, destPath, destFileName );             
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


	public java.lang.Integer putFile( int fileRepositoryId, java.lang.String sourceIPAddress, java.lang.String sourcePath, java.lang.String sourceFileName, java.lang.String destIPAddress, java.lang.String destPath, java.lang.String destFileName ) throws javax.ejb.EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
            FileRepositoryComponent ejbObject = create();
            try {
                // sourceIPAddress lands in the interface's fromIpAddress position.
                return ejbObject.putFile( fileRepositoryId, sourceIPAddress, sourcePath, sourceFileName, destIPAddress, destPath, destFileName );             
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
	 * This uses the same pattern; an exception from remove() in finally replaces one thrown by
	 * removeFile itself.
	 */
	public java.lang.Integer removeFile( int fileRepositoryId, java.lang.String path, java.lang.String fileName ) throws javax.ejb.EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException {
		try {
            FileRepositoryComponent ejbObject = create();
            try {
                return ejbObject.removeFile( fileRepositoryId, path, fileName );             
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
	static Class fileRepositoryComponentHomeClass;
	/**
	 * A missing class becomes NoClassDefFoundError carrying only the message, and callers do not
	 * wrap it into EJBException.
	 */
	static Class loadClass(String className) {
    	try {
	    	return Class.forName(className);
		} catch (ClassNotFoundException ex) {
		    throw new NoClassDefFoundError(ex.getMessage());
		}   	
    }
}
