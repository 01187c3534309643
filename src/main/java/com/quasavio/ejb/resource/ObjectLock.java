/*
 * Serializable pair that holds a locked object's id and its lock key, so it can be returned over
 * the remote LockManager and SparePoolManager interfaces. The holder must keep the key to call
 * unlock or releaseServer later.
 */
package com.quasavio.ejb.resource;

public class ObjectLock implements java.io.Serializable {

   public static final String IBM_COPYRIGHT =
         "Licensed Materials - Property of Example Vendor\n"
               + "5724-F75\n"
               + "(C) Copyright Example Vendor  2003\n"
               + "All Rights Reserved\n"
               + "US Government Users Restricted Rights -Use, duplication or \n"
               + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   private int objectId;
   /**
    * The constructor sets both fields, and no setter exists, so the pair never changes after it is
    * built.
    */
   private long key;

   public ObjectLock(int objectId, long key) {
      this.objectId = objectId;
      this.key = key;
   }

   /**
    * @return the lock key
    */
   public long getKey() {
      return key;
   }

   /**
    * @return the object id
    */
   public int getObjectId() {
      return objectId;
   }

}
