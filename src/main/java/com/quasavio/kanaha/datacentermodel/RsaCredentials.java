package com.quasavio.kanaha.datacentermodel;

/**
 * An RSA key pair, as credentials on a service access point.
 */
public class RsaCredentials extends UserCredentials {
}
