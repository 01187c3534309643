package com.quasavio.kanaha.datacentermodel;

/**
 * User name and password, as credentials on a service access point.
 */
public class PasswordCredentials extends UserCredentials {
}
