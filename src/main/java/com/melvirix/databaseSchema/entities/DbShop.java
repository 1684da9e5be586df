/*
 * Holds one shop row for a connection. It carries shop group id, shop id, default currency id,
 * name, an isDefault flag, dimension and weight unit text, and the row's own id. The only
 * constructor takes no mask, so id is stored exactly as passed. equals and hashCode cover all nine
 * fields in declaration order, and toString prints them in that order too.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbShop {
   public String connectionId;
   public long shopGroupId;
   public long shopId;
   public long defaultCurrencyId;
   public String name;
   public boolean isDefault;
   public String dimensionUnit;
   public String weightUnit;
   public long id;

   /**
    * Four string parameters are null-checked. The three numeric ids and id accept any long,
    * including 0 or negative values.
    */
   public DbShop(String connectionId, long shopGroupId, long shopId, long defaultCurrencyId, String name, boolean isDefault, String dimensionUnit, String weightUnit, long id) {
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(dimensionUnit, "dimensionUnit");
      Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");
      this.connectionId = connectionId;
      this.shopGroupId = shopGroupId;
      this.shopId = shopId;
      this.defaultCurrencyId = defaultCurrencyId;
      this.name = name;
      this.isDefault = isDefault;
      this.dimensionUnit = dimensionUnit;
      this.weightUnit = weightUnit;
      this.id = id;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbShop)) {
         return false;
      }
      DbShop shop = (DbShop) o;
      if (!Intrinsics.areEqual(connectionId, shop.connectionId)) {
         return false;
      }
      if (shopGroupId != shop.shopGroupId) {
         return false;
      }
      if (shopId != shop.shopId) {
         return false;
      }
      if (defaultCurrencyId != shop.defaultCurrencyId) {
         return false;
      }
      if (!Intrinsics.areEqual(name, shop.name)) {
         return false;
      }
      if (isDefault != shop.isDefault) {
         return false;
      }
      if (!Intrinsics.areEqual(dimensionUnit, shop.dimensionUnit)) {
         return false;
      }
      if (!Intrinsics.areEqual(weightUnit, shop.weightUnit)) {
         return false;
      }
      return id == shop.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int shopGroupIdHash = (Long.hashCode(shopGroupId) + connectionIdHash) * 31;
      int shopIdHash = (Long.hashCode(shopId) + shopGroupIdHash) * 31;
      // Each long id goes through Long.hashCode, which XORs its upper and lower 32 bits, before
      // the add and multiply by 31.
      int defaultCurrencyIdHash = (Long.hashCode(defaultCurrencyId) + shopIdHash) * 31;
      int nameHash = StringUtils2.mixHash(name, defaultCurrencyIdHash, 31);
      int defaultFlag = isDefault ? 1 : 0;
      // isDefault sits between name and dimensionUnit in the chain, adding 1 for true and 0 for
      // false.
      int defaultHash = (nameHash + (defaultFlag != 0 ? 1 : defaultFlag)) * 31;
      int dimensionUnitHash = StringUtils2.mixHash(dimensionUnit, defaultHash, 31);
      int weightUnitHash = StringUtils2.mixHash(weightUnit, dimensionUnitHash, 31);
      // id is added last with no further multiply, so ids 1 and 2 on otherwise equal shops give
      // hashes that differ by exactly 1.
      return Long.hashCode(id) + weightUnitHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbShop(connectionId=").append(connectionId)
            .append(", shopGroupId=").append(shopGroupId).append(", shopId=").append(shopId)
            .append(", defaultCurrencyId=").append(defaultCurrencyId).append(", name=").append(name)
            .append(", isDefault=").append(isDefault).append(", dimensionUnit=").append(dimensionUnit)
            .append(", weightUnit=").append(weightUnit).append(", id="), id, ')');
   }
}
