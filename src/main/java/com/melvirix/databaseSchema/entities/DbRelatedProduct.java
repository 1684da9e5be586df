/*
 * Holds one related-product row for a connection. It carries product and item ids, display text
 * (name, reference, image URL, formatted price without tax), quantity, product type, combination
 * count, an isDeleting flag and the row's own id. The single constructor rejects null for every
 * reference parameter and can force id to 0 through a mask bit. equals and hashCode cover all
 * twelve fields in declaration order. A change to any field, including id or isDeleting, makes two
 * rows unequal and changes the hash.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.product.productType.ProductType;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbRelatedProduct {
    public String connectionId;
    public long productId;
    public long productItemId;
    public String name;
    public String reference;
    public String imageUrl;
    public int quantity;
    public String formattedRetailPriceWithoutTax;
    public ProductType productType;
    public int combinationsCount;
    /**
     * This flag takes part in equality and hashing, so flipping it on a row held as a hash key
     * changes that row's hash.
     */
    public boolean isDeleting;
    public long id;

    // When bit 2048 is set in mask, id falls back to 0.
    public DbRelatedProduct(
            String connectionId,
            long productId,
            long productItemId,
            String name,
            String reference,
            String imageUrl,
            int quantity,
            String formattedRetailPriceWithoutTax,
            ProductType productType,
            int combinationsCount,
            boolean isDeleting,
            long id,
            int mask
    ) {
        // Six reference parameters are checked, each failing with its own name. The numeric fields
        // accept any value, including a negative quantity.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(formattedRetailPriceWithoutTax, "formattedRetailPriceWithoutTax");
        Intrinsics.checkNotNullParameter(productType, "productType");
        // Example: mask 2048 or 2049 yields id 0, while mask 1024 keeps the passed id.
        long resolvedId = (mask & 2048) != 0 ? 0L : id;
        this.connectionId = connectionId;
        this.productId = productId;
        this.productItemId = productItemId;
        this.name = name;
        this.reference = reference;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.formattedRetailPriceWithoutTax = formattedRetailPriceWithoutTax;
        this.productType = productType;
        this.combinationsCount = combinationsCount;
        this.isDeleting = isDeleting;
        this.id = resolvedId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbRelatedProduct)) {
            return false;
        }
        DbRelatedProduct product = (DbRelatedProduct) o;
        if (!Intrinsics.areEqual(connectionId, product.connectionId)) {
            return false;
        }
        if (productId != product.productId) {
            return false;
        }
        if (productItemId != product.productItemId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, product.name)) {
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
        if (productType != product.productType) {
            return false;
        }
        if (combinationsCount != product.combinationsCount) {
            return false;
        }
        if (isDeleting != product.isDeleting) {
            return false;
        }
        return id == product.id;
    }

    @Override
    public int hashCode() {
        int connectionIdHash = connectionId.hashCode() * 31;
        int productIdHash = (Long.hashCode(productId) + connectionIdHash) * 31;
        int productItemIdHash = (Long.hashCode(productItemId) + productIdHash) * 31;
        // From name on, string fields go through StringUtils2.mixHash with the running hash and
        // 31, rather than the inline (hash + x)*31 form used for the ids.
        int nameHash = StringUtils2.mixHash(name, productItemIdHash, 31);
        int referenceHash = StringUtils2.mixHash(reference, nameHash, 31);
        int quantityHash = (StringUtils2.mixHash(imageUrl, referenceHash, 31) + quantity) * 31;
        int priceHash = StringUtils2.mixHash(formattedRetailPriceWithoutTax, quantityHash, 31);
        int combinationsCountHash = ((productType.hashCode() + priceHash) * 31 + combinationsCount) * 31;
        int deleting = isDeleting ? 1 : 0;
        // true adds 1 and false adds 0 before the next multiply by 31.
        int deletingHash = (combinationsCountHash + (deleting != 0 ? 1 : deleting)) * 31;
        // Long.hashCode XORs the high and low 32 bits, so id 1L<<32 contributes 1, the same as id
        // 1.
        return Long.hashCode(id) + deletingHash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. The last value, id, and the closing parenthesis
        // are handed to StringUtils2.appendAndToString.
        return StringUtils2.appendAndToString(StringUtils2.newBuilder("DbRelatedProduct(connectionId=").append(connectionId)
                .append(", productId=").append(productId).append(", productItemId=").append(productItemId)
                .append(", name=").append(name).append(", reference=").append(reference)
                .append(", imageUrl=").append(imageUrl).append(", quantity=").append(quantity)
                .append(", formattedRetailPriceWithoutTax=").append(formattedRetailPriceWithoutTax)
                .append(", productType=").append(productType).append(", combinationsCount=").append(combinationsCount)
                .append(", isDeleting=").append(isDeleting).append(", id="), id, ')');
    }
}
