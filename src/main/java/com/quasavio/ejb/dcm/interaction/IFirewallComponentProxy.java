package com.quasavio.ejb.dcm.interaction;

/* Interface description FirewallComponent */
public interface IFirewallComponentProxy {
    /**
     * Mirrors FirewallComponent, with RemoteException replaced by the unchecked EJBException in
     * every throws clause.
     */
    public FirewallComponent create();

    public void remove();

    //Operations
    /**
     * Add an ACL to a firewall.
     */
    public java.lang.Integer addACL(int firewallId, int aclId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Disable an ACL in a firewall.
     */
    public java.lang.Integer disableACL(int firewallId, int destinationNetworkInterfaceId, int aclId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Enable an ACL in a firewall.
     */
    public java.lang.Integer enableACL(int firewallId, int destinationNetworkInterfaceId, int aclId, int position) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Post methods take a request id rather than firewall or ACL ids, and return nothing.
     */
    public void postAddACL(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postDisableACL(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postEnableACL(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postRemoveACL(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Remove an ACL from a firewall.
     */
    public java.lang.Integer removeACL(int firewallId, int aclId) throws javax.ejb.EJBException, DcmInteractionException;

}
