/*
 * Client-side contract for cluster operations: every method declares EJBException and
 * DcmInteractionException, the operations return an Integer, and the post methods return nothing.
 */
package com.quasavio.ejb.dcm.interaction;

/* Interface description ClusterComponent */
public interface IClusterComponentProxy {
    public ClusterComponent create();

    public void remove();

    //Operations
    public java.lang.Integer addRepairedServer(int clusterId, int serverId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * archiveId is a boxed Integer, unlike the int server id of addRepairedServer, so the
     * signature admits null.
     */
    public java.lang.Integer addServer(int clusterId, java.lang.Integer archiveId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Live upgrade of an cluster.
     */
    public java.lang.Integer liveUpgrade(int clusterId, java.lang.Integer platformImageVersionId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Post methods exist only for add, remove and live upgrade; rolling upgrade and the repaired
     * or failed server operations have none.
     */
    public void postAddServer(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postLiveUpgrade(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    public void postRemoveServer(int requestId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Removes a failed server from a cluster.
     */
    public java.lang.Integer removeFailedServer(int clusterId, int serverId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * serverId is boxed here but a plain int in removeFailedServer.
     */
    public java.lang.Integer removeServer(int clusterId, java.lang.Integer serverId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Rolling upgrade of an cluster.
     */
    public java.lang.Integer rollingUpgrade(int clusterId, java.lang.Integer platformImageVersionId) throws javax.ejb.EJBException, DcmInteractionException;

}
