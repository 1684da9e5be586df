/*
 * Holds one tax rules group row for a connection: the group's id, its name, and the row's own id.
 * The constructor rejects a null connectionId or name and can force id to 0 through a mask bit.
 * equals, hashCode and toString use all four fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbTaxRulesGroup {
   public String connectionId;
   public long taxRulesGroupId;
   public String name;
   public long id;

   // When bit 8 is set in mask, id falls back to 0.
   public DbTaxRulesGroup(String connectionId, long taxRulesGroupId, String name, long id, int mask) {
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(name, "name");
      // Example: mask 8 or 12 gives id 0, while mask 7 keeps the passed id.
      long resolvedId = (mask & 8) != 0 ? 0L : id;
      this.connectionId = connectionId;
      this.taxRulesGroupId = taxRulesGroupId;
      this.name = name;
      this.id = resolvedId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbTaxRulesGroup)) {
         return false;
      }
      DbTaxRulesGroup group = (DbTaxRulesGroup) o;
      if (!Intrinsics.areEqual(connectionId, group.connectionId)) {
         return false;
      }
      if (taxRulesGroupId != group.taxRulesGroupId) {
         return false;
      }
      if (!Intrinsics.areEqual(name, group.name)) {
         return false;
      }
      return id == group.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int taxRulesGroupIdHash = (Long.hashCode(taxRulesGroupId) + connectionIdHash) * 31;
      // name is folded through StringUtils2.mixHash, then id is added last with no further
      // multiply, so ids 1 and 2 on otherwise equal rows differ by 1.
      int nameHash = StringUtils2.mixHash(name, taxRulesGroupIdHash, 31);
      return Long.hashCode(id) + nameHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbTaxRulesGroup(connectionId=").append(connectionId)
            .append(", taxRulesGroupId=").append(taxRulesGroupId).append(", name=").append(name)
            .append(", id="), id, ')');
   }
}
