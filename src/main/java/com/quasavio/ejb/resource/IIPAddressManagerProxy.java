/*
 * Declares the IP address client proxy: create and remove manage the bean, and allocateIpaddress
 * returns the address.
 */
package com.quasavio.ejb.resource;

import com.quasavio.kanaha.util.exception.ObjectNotFoundException;

public interface IIPAddressManagerProxy {    
    public IPAddressManager create();
    public void remove();
    public String allocateIpaddress(int subnetworkId, int nicId) throws ObjectNotFoundException,
            InsufficientResourcesException;
}
