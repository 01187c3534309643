/*
 * Contract implemented by FaultManagementProxy: create and remove manage the remote bean's
 * lifecycle, and the five event methods mirror FaultManagement but declare only
 * ObjectNotFoundException, because that proxy rethrows remote failures as unchecked EJBException.
 */
package com.quasavio.ejb.faultmanagement;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

public interface IFaultManagementProxy {
	public FaultManagement create();
	public void remove();
	public  void adminServerEvent(int serverId, boolean failure)
		throws ObjectNotFoundException;
	public  void loadBalancerEvent(int lbalancerId, boolean failure)
		throws ObjectNotFoundException;
	public  void networkInterfaceEvent(int ifaceId, boolean failure)
		throws ObjectNotFoundException;
	public  void serverEvent(int serverId, boolean failure)
		throws ObjectNotFoundException;
	public  void switchEvent(int switchId, boolean failure)
		throws ObjectNotFoundException;
}
