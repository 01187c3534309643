/*
 * Remote interface of a software-stack bean. install and uninstall take a stack id and a device id
 * and return an Integer. Each has two post overloads: one keyed by a request id, one by the same
 * stack and device pair.
 */
package com.quasavio.ejb.dcm.interaction;

public interface SoftwareStackComponent extends javax.ejb.EJBObject {
	public java.lang.Integer install(int softwareStackId, int deviceId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public java.lang.Integer uninstall(int softwareStackId, int deviceId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postInstall(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postUninstall(int requestId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	/**
	 * Overloads postInstall(int) by parameter count alone, so callers pick one by passing either
	 * one request id or the stack and device ids.
	 */
	public void postInstall(int softwareStackId, int deviceId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;

	public void postUninstall(int softwareStackId, int deviceId)
			throws com.quasavio.ejb.dcm.interaction.DcmInteractionException,
			java.rmi.RemoteException;
}
