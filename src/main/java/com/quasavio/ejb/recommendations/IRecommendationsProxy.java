/*
 * Declares the calls that code uses to reach the recommendations bean: the same business
 * operations as the remote interface, plus create and remove, but without RemoteException. Callers
 * therefore handle only the domain exceptions listed on each method. The implementing proxy turns
 * remote failures and removal failures into the unchecked EJBException.
 */
package com.quasavio.ejb.recommendations;

public interface IRecommendationsProxy
{

	/**
	 * Returns a remote reference. In the shown implementation, a proxy that holds no reference
	 * hands back a new bean on each call and does not cache it.
	 */
	public com.quasavio.ejb.recommendations.Recommendations create();

	/**
	 * Releases the held reference, if there is one, and does nothing when none is held.
	 */
	public void remove();

	public void addRepairedServer(int clusterId, int serverId, java.lang.String logMessage) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException;

	public void approveRecommendation(int recommendationId, java.lang.String loginName, java.lang.String reason) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.recommendations.ObsoleteRecommendationException;

	public void declineRecommendation(int recommendationId, java.lang.String loginName, java.lang.String reason) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.recommendations.ObsoleteRecommendationException;

	public void deploy(int clusterId, int servers, java.lang.String loginName, java.lang.String reason) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.operatingmode.InvalidOperationsModeException, com.quasavio.ejb.resource.InsufficientResourcesException;

	public void processRecommendations(int[] clusterIds, int[] serverDeltas, java.lang.String[] reasons);

	public void recommendationDeployed(int recommendationId, boolean succeeded);

	public void removeFailedServer(int clusterId, int serverId, java.lang.String logMessage) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException;

	/**
	 * serverId is boxed, so unlike the int ids it may be null. It is forwarded to the bean
	 * unchanged.
	 */
	public void undeploySpecificServer(int clusterId, java.lang.Integer serverId, java.lang.String approvedBy, java.lang.String description) throws com.quasavio.kanaha.util.exception.ObjectNotFoundException, com.quasavio.ejb.operatingmode.InvalidOperationsModeException;

}
