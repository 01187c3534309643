/*
 * Remote component interface of the recommendations bean, reached through
 * RecommendationsHome.create and wrapped by RecommendationsProxy. Every method declares
 * RemoteException, as the EJB remote view requires, next to the domain exceptions the bean may
 * raise.
 */
package com.quasavio.ejb.recommendations;

import com.quasavio.ejb.operatingmode.InvalidOperationsModeException;
import com.quasavio.ejb.resource.InsufficientResourcesException;
import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Recommendations extends EJBObject
{

	public void addRepairedServer(int clusterId, int serverId, String logMessage) throws ObjectNotFoundException, RemoteException;

	public void approveRecommendation(int recommendationId, String approvedBy, String reason) throws ObjectNotFoundException, ObsoleteRecommendationException, RemoteException;

	public void declineRecommendation(int recommendationId, String approvedBy, String reason) throws ObjectNotFoundException, ObsoleteRecommendationException, RemoteException;

	/**
	 * Only deploy declares InsufficientResourcesException. undeploySpecificServer shares the
	 * operations mode exception but not the resource one.
	 */
	public void deploy(int clusterId, int numServers, String approvedBy, String description) throws ObjectNotFoundException, InvalidOperationsModeException, InsufficientResourcesException, RemoteException;

	/**
	 * Neither this method nor recommendationDeployed declares a domain exception, so
	 * RemoteException is the only checked exception that reaches their callers.
	 */
	public void processRecommendations(int[] clusterIds, int[] serverDeltas, String[] reasons) throws RemoteException;

	public void recommendationDeployed(int recommendationId, boolean success) throws RemoteException;

	public void removeFailedServer(int clusterId, int serverId, String logMessage) throws ObjectNotFoundException, RemoteException;

	public void undeploySpecificServer(int clusterId, Integer serverId, String approvedBy, String description) throws ObjectNotFoundException, InvalidOperationsModeException, RemoteException;

}
