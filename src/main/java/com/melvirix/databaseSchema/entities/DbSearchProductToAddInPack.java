/*
 * Holds one product row for a connection. It carries product, item and attribute ids, name,
 * reference, image URL, quantity, formatted price without tax, and the row's own id. The item and
 * attribute ids and the three descriptive strings are final. connectionId, productId, quantity,
 * the price text and id can be reassigned. equals and hashCode walk all ten fields in the same
 * order, so they stay consistent as long as no field changes while the object is used as a hash
 * key.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbSearchProductToAddInPack {
   public String connectionId;
   public long productId;
   public final long productItemId;
   public final long productAttributeId;
   public final String productName;
   public final String reference;
   public final String imageUrl;
   public int quantity;
   public String formattedRetailPriceWithoutTax;
   public long id;

   // When bit 512 is set in mask, id falls back to 0.
   public DbSearchProductToAddInPack(String connectionId, long productId, long productItemId, long productAttributeId, String productName, String reference, String imageUrl, int quantity, String formattedRetailPriceWithoutTax, long id, int mask) {
      // All five string parameters are null-checked before any assignment, so a null input ends
      // construction with an exception naming that parameter.
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(productName, "productName");
      Intrinsics.checkNotNullParameter(reference, "reference");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(formattedRetailPriceWithoutTax, "formattedRetailPriceWithoutTax");
      // Example: mask 512 or 513 gives id 0, while mask 256 keeps the passed id.
      long resolvedId = (mask & 512) != 0 ? 0L : id;
      this.connectionId = connectionId;
      this.productId = productId;
      this.productItemId = productItemId;
      this.productAttributeId = productAttributeId;
      this.productName = productName;
      this.reference = reference;
      this.imageUrl = imageUrl;
      this.quantity = quantity;
      this.formattedRetailPriceWithoutTax = formattedRetailPriceWithoutTax;
      this.id = resolvedId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbSearchProductToAddInPack)) {
         return false;
      }
      // Compares in declaration order. Intrinsics.areEqual compares the string fields null-safely,
      // which matters for the reassignable ones.
      DbSearchProductToAddInPack pack = (DbSearchProductToAddInPack) o;
      if (!Intrinsics.areEqual(connectionId, pack.connectionId)) {
         return false;
      }
      if (productId != pack.productId) {
         return false;
      }
      if (productItemId != pack.productItemId) {
         return false;
      }
      if (productAttributeId != pack.productAttributeId) {
         return false;
      }
      if (!Intrinsics.areEqual(productName, pack.productName)) {
         return false;
      }
      if (!Intrinsics.areEqual(reference, pack.reference)) {
         return false;
      }
      if (!Intrinsics.areEqual(imageUrl, pack.imageUrl)) {
         return false;
      }
      if (quantity != pack.quantity) {
         return false;
      }
      if (!Intrinsics.areEqual(formattedRetailPriceWithoutTax, pack.formattedRetailPriceWithoutTax)) {
         return false;
      }
      return id == pack.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int productIdHash = (Long.hashCode(productId) + connectionIdHash) * 31;
      int productItemIdHash = (Long.hashCode(productItemId) + productIdHash) * 31;
      // Each long id is folded by Long.hashCode and added before multiplying by 31. Because of
      // this, swapping the values of productItemId and productAttributeId generally gives a
      // different hash.
      int productAttributeIdHash = (Long.hashCode(productAttributeId) + productItemIdHash) * 31;
      int productNameHash = StringUtils2.mixHash(productName, productAttributeIdHash, 31);
      int referenceHash = StringUtils2.mixHash(reference, productNameHash, 31);
      // quantity is added raw after imageUrl's contribution. A negative quantity just lowers the
      // sum, and int overflow wraps.
      int quantityHash = (StringUtils2.mixHash(imageUrl, referenceHash, 31) + quantity) * 31;
      int priceHash = StringUtils2.mixHash(formattedRetailPriceWithoutTax, quantityHash, 31);
      return Long.hashCode(id) + priceHash;
   }

   @Override
   public String toString() {
      // Prints every field in declaration order, ending with id handed to
      // StringUtils2.appendAndToString along with the closing parenthesis.
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbSearchProductToAddInPack(connectionId=").append(connectionId)
            .append(", productId=").append(productId).append(", productItemId=").append(productItemId)
            .append(", productAttributeId=").append(productAttributeId).append(", productName=").append(productName)
            .append(", reference=").append(reference).append(", imageUrl=").append(imageUrl)
            .append(", quantity=").append(quantity).append(", formattedRetailPriceWithoutTax=")
            .append(formattedRetailPriceWithoutTax).append(", id="), id, ')');
   }
}
