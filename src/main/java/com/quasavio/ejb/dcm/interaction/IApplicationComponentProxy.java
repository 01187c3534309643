package com.quasavio.ejb.dcm.interaction;

/* Interface description ApplicationComponent */
public interface IApplicationComponentProxy {
    /**
     * newImageVersionId is boxed in both upgrades, so null compiles. EJBException is unchecked, so
     * callers must catch only DcmInteractionException.
     */
    public ApplicationComponent create();

    public void remove();

    //Operations
    /**
     * Disruptive upgrade of an application.
     */
    public java.lang.Integer disruptiveUpgrade(int deploymentId, java.lang.Integer newImageVersionId) throws javax.ejb.EJBException, DcmInteractionException;

    /**
     * Non disruptive upgrade of an application.
     */
    public java.lang.Integer nonDisruptiveUpgrade(int deploymentId, java.lang.Integer newImageVersionId) throws javax.ejb.EJBException, DcmInteractionException;

}
