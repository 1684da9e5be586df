/*
 * Holds one product row for a connection: product id and name, an ean13 text, an isAdding flag and
 * the row's own id. Every field but id is final. equals, hashCode and toString use all six fields.
 * ean13 is the one reference field that may be null, and both equals and hashCode handle that
 * case.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbSearchProductViaBarcode {
   public final String connectionId;
   public final long productId;
   public final String productName;
   public final String ean13;
   public final boolean isAdding;
   public long id;

   // When bit 32 is set in mask, id falls back to 0.
   public DbSearchProductViaBarcode(String connectionId, long productId, String productName, String ean13, boolean isAdding, long id, int mask) {
      // ean13 is not checked, unlike connectionId and productName, so null is accepted for it.
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(productName, "productName");
      // Example: mask 32 or 33 gives id 0, while mask 16 keeps the passed id.
      long resolvedId = (mask & 32) != 0 ? 0L : id;
      this.connectionId = connectionId;
      this.productId = productId;
      this.productName = productName;
      this.ean13 = ean13;
      this.isAdding = isAdding;
      this.id = resolvedId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbSearchProductViaBarcode)) {
         return false;
      }
      DbSearchProductViaBarcode barcode = (DbSearchProductViaBarcode) o;
      if (!Intrinsics.areEqual(connectionId, barcode.connectionId)) {
         return false;
      }
      if (productId != barcode.productId) {
         return false;
      }
      if (!Intrinsics.areEqual(productName, barcode.productName)) {
         return false;
      }
      // areEqual treats two null ean13 values as equal, and null versus any text as unequal.
      if (!Intrinsics.areEqual(ean13, barcode.ean13)) {
         return false;
      }
      if (isAdding != barcode.isAdding) {
         return false;
      }
      return id == barcode.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int productIdHash = (Long.hashCode(productId) + connectionIdHash) * 31;
      int productNameHash = StringUtils2.mixHash(productName, productIdHash, 31);
      String ean13 = this.ean13;
      // A null ean13 contributes 0, which matches equals treating two nulls as equal.
      int ean13Hash = (productNameHash + (ean13 == null ? 0 : ean13.hashCode())) * 31;
      int adding = isAdding ? 1 : 0;
      // isAdding adds 1 when true and 0 when false, before the final multiply by 31.
      int addingHash = (ean13Hash + (adding != 0 ? 1 : adding)) * 31;
      return Long.hashCode(id) + addingHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbSearchProductViaBarcode(connectionId=").append(connectionId)
            .append(", productId=").append(productId).append(", productName=").append(productName)
            .append(", ean13=").append(ean13).append(", isAdding=").append(isAdding).append(", id="), id, ')');
   }
}
