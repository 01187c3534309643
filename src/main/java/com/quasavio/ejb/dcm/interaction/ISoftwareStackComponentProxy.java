/*
 * Contract for managing software stacks: create() and remove() manage the bean, install and
 * uninstall take a provider ID and stack ID, and each has two post overloads.
 */
package com.quasavio.ejb.dcm.interaction;

import javax.ejb.EJBException;

/**
 *	This interface defines the actions required to manage software stacks.
 */
public interface ISoftwareStackComponentProxy
{
	public SoftwareStackComponent create();
	public void remove();

	public java.lang.Integer install(int softwareProviderId, int stackID) throws EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

	public void postInstall(int DCMRequestID) throws EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Overload that also passes a platform image version.
	 */
	public void postInstall(int DCMRequestID, int platformImageVersion) throws EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public void postUninstall(int DCMRequestID) throws EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	/**
	 * Overload that also passes an image install ID.
	 */
	public void postUninstall(int DCMRequestID, int imageInstallID) throws EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;
	public java.lang.Integer uninstall(int softwareProviderId, int stackID) throws EJBException, com.quasavio.ejb.dcm.interaction.DcmInteractionException;

}
