/*
 * Client-side contract for submitting deployment requests through a MessageTranslator bean without
 * handling its remote lifecycle: create supplies a bean, remove releases one held, and each
 * request overload returns an Integer and reports failures only as DeploymentException.
 */
package com.quasavio.kanaha.de.messagetranslator;

import com.quasavio.kanaha.de.DeploymentException;

import java.util.Properties;

public interface IMessageTranslatorProxy  {
    MessageTranslator create();
    
    void remove();
    
    Integer createDeploymentRequest(int refDcmObjectId, String requestTypeId, Properties properties) throws DeploymentException;
    Integer createDeploymentRequest(int refDcmObjectId, String requestTypeId, Properties properties, DcmObjectLock[] lockList) throws DeploymentException;
    Integer createDeploymentRequest(String resourceAction, String dcmObjectName, Properties properties) throws DeploymentException;
}
