/*
 * Error for a spare pool that has no spare left to give. It holds an error code plus an array of
 * message parameters, and both are passed unchanged to the TDEJBException base.
 */
package com.quasavio.ejb.resource;

import com.quasavio.ejb.TDEJBException;
import com.quasavio.kanaha.util.exception.ErrorCode;

public class InsufficientResourcesException extends TDEJBException {

   public static final String IBM_COPYRIGHT =
         "Licensed Materials - Property of Example Vendor\n"
               + "5724-F75\n"
               + "(C) Copyright Example Vendor  2003\n"
               + "All Rights Reserved\n"
               + "US Government Users Restricted Rights -Use, duplication or \n"
               + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   /**
    * This is the only constructor, so each instance needs both an error code and a parameter
    * array.
    */
   public InsufficientResourcesException(ErrorCode aCode, String[] nativeParameters) {
      super(aCode, nativeParameters);
   }
}
