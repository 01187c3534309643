package com.quasavio.kanaha.datacentermodel;

import java.io.Serializable;

/**
 * Credentials of a user on a service access point (protocol end point), found by their id or by
 * their search key.
 */
public class UserCredentials implements Serializable {

    private int id;
    private int protocolEndPointId;
    private String searchKey;

    /**
     * @return the id of the credentials
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id of the credentials
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the id of the service access point that the credentials belong to
     */
    public int getProtocolEndPointId() {
        return protocolEndPointId;
    }

    /**
     * @param protocolEndPointId the id of the service access point
     */
    public void setProtocolEndPointId(int protocolEndPointId) {
        this.protocolEndPointId = protocolEndPointId;
    }

    /**
     * @return the key by which the credentials are searched
     */
    public String getSearchKey() {
        return searchKey;
    }

    /**
     * @param searchKey the key by which the credentials are searched
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
