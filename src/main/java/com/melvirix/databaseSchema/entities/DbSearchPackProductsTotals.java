/*
 * Holds one count of search pack products for a connection, plus the row's own id. The constructor
 * rejects a null connectionId and can force id to 0 through a mask bit. equals, hashCode and
 * toString each use all three fields, so rows with equal counts but different ids are unequal.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbSearchPackProductsTotals {
   public String connectionId;
   public int productsCount;
   public long id;

   // When bit 4 is set in mask, id falls back to 0.
   public DbSearchPackProductsTotals(String connectionId, int productsCount, long id, int mask) {
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // Only the value-4 bit matters: mask 4 or 6 gives id 0, while mask 3 keeps the passed id.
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
      if (!(o instanceof DbSearchPackProductsTotals)) {
         return false;
      }
      DbSearchPackProductsTotals totals = (DbSearchPackProductsTotals) o;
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
      // Example: with connectionId hash h, productsCount 5 and id 7, the result is (h*31 + 5)*31 +
      // 7, wrapping on int overflow.
      int productsCountHash = (connectionId.hashCode() * 31 + productsCount) * 31;
      return Long.hashCode(id) + productsCountHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbSearchPackProductsTotals(connectionId=").append(connectionId)
            .append(", productsCount=").append(productsCount).append(", id="), id, ')');
   }
}
