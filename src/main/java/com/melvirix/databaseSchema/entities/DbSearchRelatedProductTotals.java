/*
 * Holds one count of related products found by search for a connection, plus the row's own id. The
 * constructor rejects a null connectionId and can force id to 0 through a mask bit. equals,
 * hashCode and toString each use all three fields, so rows with equal counts but different ids are
 * unequal.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbSearchRelatedProductTotals {
   public String connectionId;
   public int productsCount;
   public long id;

   // When bit 4 is set in mask, id falls back to 0.
   public DbSearchRelatedProductTotals(String connectionId, int productsCount, long id, int mask) {
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // Only the value-4 bit matters: mask 4 or 5 gives id 0, while mask 2 keeps the passed id.
      long resolvedId = (mask & 4) != 0 ? 0L : id;
      this.connectionId = connectionId;
      this.productsCount = productsCount;
      this.id = resolvedId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbSearchRelatedProductTotals)) {
         return false;
      }
      DbSearchRelatedProductTotals totals = (DbSearchRelatedProductTotals) o;
      if (!Intrinsics.areEqual(connectionId, totals.connectionId)) {
         return false;
      }
      if (productsCount != totals.productsCount) {
         return false;
      }
      return id == totals.id;
   }

   @Override
   public int hashCode() {
      // Example: with connectionId hash h, productsCount 3 and id 9, the result is (h*31 + 3)*31 +
      // 9, wrapping on int overflow.
      int productsCountHash = (connectionId.hashCode() * 31 + productsCount) * 31;
      return Long.hashCode(id) + productsCountHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbSearchRelatedProductTotals(connectionId=").append(connectionId)
            .append(", productsCount=").append(productsCount).append(", id="), id, ')');
   }
}
