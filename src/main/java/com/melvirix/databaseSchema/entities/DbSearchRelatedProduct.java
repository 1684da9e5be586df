/*
 * Holds one related-product search result for a connection. It carries product id, product type as
 * text, name, reference, image URL, quantity, formatted price without tax, combination count, an
 * isAdding flag and the row's own id. The six string parameters must be non-null at construction.
 * The first six fields are final and the rest can be reassigned. equals and hashCode both walk all
 * eleven fields in declaration order, and toString prints them in that order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbSearchRelatedProduct {
   public final String connectionId;
   public final long productId;
   /**
    * Unlike the typed productType elsewhere, this one is plain text, compared with areEqual and
    * hashed like the other strings.
    */
   public final String productType;
   public final String productName;
   public final String reference;
   public final String imageUrl;
   public int quantity;
   public String formattedRetailPriceWithoutTax;
   public int combinationsCount;
   public boolean isAdding;
   public long id;

   // When bit 1024 is set in mask, id falls back to 0.
   public DbSearchRelatedProduct(String connectionId, long productId, String productType, String productName, String reference, String imageUrl, int quantity, String formattedRetailPriceWithoutTax, int combinationsCount, boolean isAdding, long id, int mask) {
      // Each of the six string parameters is checked before any field is assigned.
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      Intrinsics.checkNotNullParameter(productType, "productType");
      Intrinsics.checkNotNullParameter(productName, "productName");
      Intrinsics.checkNotNullParameter(reference, "reference");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(formattedRetailPriceWithoutTax, "formattedRetailPriceWithoutTax");
      // Example: mask 1024 or 1025 gives id 0, while mask 512 keeps the passed id.
      long resolvedId = (mask & 1024) != 0 ? 0L : id;
      this.connectionId = connectionId;
      this.productId = productId;
      this.productType = productType;
      this.productName = productName;
      this.reference = reference;
      this.imageUrl = imageUrl;
      this.quantity = quantity;
      this.formattedRetailPriceWithoutTax = formattedRetailPriceWithoutTax;
      this.combinationsCount = combinationsCount;
      this.isAdding = isAdding;
      this.id = resolvedId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DbSearchRelatedProduct)) {
         return false;
      }
      DbSearchRelatedProduct product = (DbSearchRelatedProduct) o;
      if (!Intrinsics.areEqual(connectionId, product.connectionId)) {
         return false;
      }
      if (productId != product.productId) {
         return false;
      }
      if (!Intrinsics.areEqual(productType, product.productType)) {
         return false;
      }
      if (!Intrinsics.areEqual(productName, product.productName)) {
         return false;
      }
      if (!Intrinsics.areEqual(reference, product.reference)) {
         return false;
      }
      if (!Intrinsics.areEqual(imageUrl, product.imageUrl)) {
         return false;
      }
      if (quantity != product.quantity) {
         return false;
      }
      if (!Intrinsics.areEqual(formattedRetailPriceWithoutTax, product.formattedRetailPriceWithoutTax)) {
         return false;
      }
      if (combinationsCount != product.combinationsCount) {
         return false;
      }
      if (isAdding != product.isAdding) {
         return false;
      }
      return id == product.id;
   }

   @Override
   public int hashCode() {
      int connectionIdHash = connectionId.hashCode() * 31;
      int productIdHash = (Long.hashCode(productId) + connectionIdHash) * 31;
      // From productType on, strings are chained through StringUtils2.mixHash with the running
      // hash and 31.
      int productTypeHash = StringUtils2.mixHash(productType, productIdHash, 31);
      int productNameHash = StringUtils2.mixHash(productName, productTypeHash, 31);
      int referenceHash = StringUtils2.mixHash(reference, productNameHash, 31);
      int quantityHash = (StringUtils2.mixHash(imageUrl, referenceHash, 31) + quantity) * 31;
      // combinationsCount is added raw after the price text's contribution, then multiplied by 31,
      // ahead of the isAdding bit.
      int combinationsCountHash = (StringUtils2.mixHash(formattedRetailPriceWithoutTax, quantityHash, 31) + combinationsCount) * 31;
      int adding = isAdding ? 1 : 0;
      int addingHash = (combinationsCountHash + (adding != 0 ? 1 : adding)) * 31;
      // Long.hashCode XORs id's two halves, so id 5 contributes 5 and id 1L<<32 contributes 1.
      return Long.hashCode(id) + addingHash;
   }

   @Override
   public String toString() {
      return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbSearchRelatedProduct(connectionId=").append(connectionId)
            .append(", productId=").append(productId).append(", productType=").append(productType)
            .append(", productName=").append(productName).append(", reference=").append(reference)
            .append(", imageUrl=").append(imageUrl).append(", quantity=").append(quantity)
            .append(", formattedRetailPriceWithoutTax=").append(formattedRetailPriceWithoutTax)
            .append(", combinationsCount=").append(combinationsCount).append(", isAdding=").append(isAdding)
            .append(", id="), id, ')');
   }
}
