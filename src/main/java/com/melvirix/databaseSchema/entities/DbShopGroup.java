/*
 * Holds one shop group row for a connection: shop group id, name, flags for sharing orders and
 * customers, and the row's own id. The mask constructor only resolves id, then delegates to the
 * main constructor, which does the null checks and assignments. A static initializer builds a
 * Companion instance that carries no state. equals, hashCode and toString use all six fields.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DbShopGroup {
   public String connectionId;
   public long shopGroupId;
   public String name;
   public boolean shareOrders;
   public boolean shareCustomers;
   public long id;

   static {
      // The instance is discarded. Companion has no fields or methods beyond its two constructors.
      new Companion(null);
   }

   /**
    * Rejects a null connectionId or name. The two flags and both ids are stored unchanged.
    */
   public DbShopGroup(String connectionId, long shopGroupId, String name, boolean shareOrders, boolean shareCustomers, long id) {
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.connectionId = connectionId;
      this.shopGroupId = shopGroupId;
      this.name = name;
      this.shareOrders = shareOrders;
      this.shareCustomers = shareCustomers;
      this.id = id;
   }

   // When bit 32 is set in mask, id falls back to 0.
   public DbShopGroup(String connectionId, long shopGroupId, String name, boolean shareOrders, boolean shareCustomers, long id, int mask) {
      // Because this delegates, id is resolved before the null checks run. Example: mask 32 gives
      // id 0, while mask 31 keeps the passed id.
      this(connectionId, shopGroupId, name, shareOrders, shareCustomers, (mask & 32) != 0 ? 0L : id);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbShopGroup)) {
         return false;
      }
      DbShopGroup group = (DbShopGroup) o;
      if (!Intrinsics.areEqual(connectionId, group.connectionId)) {
         return false;
      }
      if (shopGroupId != group.shopGroupId) {
         return false;
      }
      if (!Intrinsics.areEqual(name, group.name)) {
         return false;
      }
      if (shareOrders != group.shareOrders) {
         return false;
      }
      if (shareCustomers != group.shareCustomers) {
         return false;
      }
      return id == group.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int shopGroupIdHash = (Long.hashCode(shopGroupId) + connectionIdHash) * 31;
      int nameHash = StringUtils2.mixHash(name, shopGroupIdHash, 31);
      int shareOrdersFlag = shareOrders ? 1 : 0;
      int shareOrdersHash = (nameHash + (shareOrdersFlag != 0 ? 1 : shareOrdersFlag)) * 31;
      int shareCustomersFlag = shareCustomers ? 1 : 0;
      // Both flags add 1 when true and 0 when false. The two ternaries are written in opposite
      // order but yield the same 0 or 1.
      int shareCustomersHash = (shareOrdersHash + (shareCustomersFlag == 0 ? shareCustomersFlag : 1)) * 31;
      return Long.hashCode(id) + shareCustomersHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbShopGroup(connectionId=").append(connectionId)
            .append(", shopGroupId=").append(shopGroupId).append(", name=").append(name)
            .append(", shareOrders=").append(shareOrders).append(", shareCustomers=").append(shareCustomers)
            .append(", id="), id, ')');
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores the DefaultConstructorMarker argument and calls the private constructor. The
       * static initializer passes null here.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
