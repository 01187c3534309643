package com.quasavio.kanaha.datacentermodel;

/**
 * An SNMP community, as credentials on a service access point.
 */
public class SNMPCredentials extends UserCredentials {
}
