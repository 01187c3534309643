package com.quasavio.ejb.dcm.interaction;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: SoftwareComponent
 */
public interface SoftwareComponent extends EJBObject
{
	/*      checkStatus
	**      Target :	SoftwareComponent bean file
	* --------------  Software Manager Method
	**/
	public Integer checkStatus(int requestId, int softwareComponentId) throws DcmInteractionException, java.rmi.RemoteException;

	/*      install
	**      Target :	SoftwareComponent bean file
	* --------------  Software Manager Method
	**/
	public Integer install(int requestId, int softwareComponentId) throws DcmInteractionException, java.rmi.RemoteException;
	
	/*      postInstall
	**      Target :	SoftwareComponent bean file
	* --------------  post Software Manager Method
	**/
	public void postInstall(int requestId, boolean runPostActions) throws DcmInteractionException, java.rmi.RemoteException;

	/*      postStart
	**      Target :	SoftwareComponent bean file
	* --------------  post Software Manager Method
	**/
	public void postStart(int requestId, boolean runPostActions) throws DcmInteractionException, java.rmi.RemoteException;

	/*      postStop
	**      Target :	SoftwareComponent bean file
	* --------------  post Software Manager Method
	**/
	public void postStop(int requestId, boolean runPostActions) throws DcmInteractionException, java.rmi.RemoteException;

	/*      postUninstall
	**      Target :	SoftwareComponent bean file
	* --------------  post Software Manager Method
	**/
	public void postUninstall(int requestId, boolean runPostActions) throws DcmInteractionException, java.rmi.RemoteException;
	
	/*      start
	**      Target :	SoftwareComponent bean file
	* --------------  Software Manager Method
	**/
	public Integer start(int requestId, int softwareComponentId) throws DcmInteractionException, java.rmi.RemoteException;

	/*      stop
	**      Target :	SoftwareComponent bean file
	* --------------  Software Manager Method
	**/
	public Integer stop(int requestId, int softwareComponentId) throws DcmInteractionException, java.rmi.RemoteException;

	/*      uninstall
	**      Target :	SoftwareComponent bean file
	* --------------  Software Manager Method
	**/
	public Integer uninstall(int requestId, int softwareComponentId) throws DcmInteractionException, java.rmi.RemoteException;
}
