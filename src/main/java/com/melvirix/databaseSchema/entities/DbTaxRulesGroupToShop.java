/*
 * Links a tax rules group id to a shop id for a connection, together with the row's own id. Only
 * connectionId is null-checked, and the two ids accept any long value. The mask constructor can
 * force id to 0. equals, hashCode and toString all use the four fields.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbTaxRulesGroupToShop {
   public String connectionId;
   public long taxRulesGroupId;
   public long shopId;
   public long id;

   // When bit 8 is set in mask, id falls back to 0.
   public DbTaxRulesGroupToShop(String connectionId, long taxRulesGroupId, long shopId, long id, int mask) {
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // Example: mask 8 gives id 0, while mask 4 keeps the passed id.
      long resolvedId = (mask & 8) != 0 ? 0L : id;
      this.connectionId = connectionId;
      this.taxRulesGroupId = taxRulesGroupId;
      this.shopId = shopId;
      this.id = resolvedId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbTaxRulesGroupToShop)) {
         return false;
      }
      DbTaxRulesGroupToShop shop = (DbTaxRulesGroupToShop) o;
      if (!Intrinsics.areEqual(connectionId, shop.connectionId)) {
         return false;
      }
      if (taxRulesGroupId != shop.taxRulesGroupId) {
         return false;
      }
      if (shopId != shop.shopId) {
         return false;
      }
      return id == shop.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int taxRulesGroupIdHash = (Long.hashCode(taxRulesGroupId) + connectionIdHash) * 31;
      // Example: with connectionId hash h, group id 2, shop id 3 and id 4, the result is ((h*31 +
      // 2)*31 + 3)*31 + 4, wrapping on int overflow.
      int shopIdHash = (Long.hashCode(shopId) + taxRulesGroupIdHash) * 31;
      return Long.hashCode(id) + shopIdHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbTaxRulesGroupToShop(connectionId=").append(connectionId)
            .append(", taxRulesGroupId=").append(taxRulesGroupId).append(", shopId=").append(shopId)
            .append(", id="), id, ')');
   }
}
