/*
 * Error thrown by the lock and spare pool methods when an object, pool or server is in the wrong
 * state for the requested call.
 */
package com.quasavio.ejb.resource;

import com.quasavio.ejb.TDEJBException;
import com.quasavio.kanaha.util.exception.ErrorCode;

public class ObjectStateException extends TDEJBException {

   public static final String IBM_COPYRIGHT =
         "Licensed Materials - Property of Example Vendor\n"
               + "5724-F75\n"
               + "(C) Copyright Example Vendor  2003\n"
               + "All Rights Reserved\n"
               + "US Government Users Restricted Rights -Use, duplication or \n"
               + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   /**
    * Each constructor hands its arguments straight to the TDEJBException constructor with the same
    * parameters, so message building and cause chaining depend on that base class.
    */
   public ObjectStateException(ErrorCode errorCode) {
      super(errorCode);
   }

   public ObjectStateException(ErrorCode errorCode, java.lang.String messageParameter) {
      super(errorCode, messageParameter);
   }

   public ObjectStateException(ErrorCode errorCode, java.lang.Throwable nestedException) {
      super(errorCode, nestedException);
   }

   public ObjectStateException(ErrorCode errorCode, java.lang.String messageParameter, java.lang.Throwable nestedException) {
      super(errorCode, messageParameter, nestedException);
   }

   /**
    * This overload takes several message parameters at once, while the other overloads take none
    * or a single string.
    */
   public ObjectStateException(ErrorCode errorCode, String[] messageParameters) {
      super(errorCode, messageParameters);
   }
}
