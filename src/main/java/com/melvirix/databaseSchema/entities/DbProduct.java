/*
 * Holds a mutable set of public values for one product under a connection identifier. These are a
 * product id, a reference, a ProductType, a completeness flag, optional ean13, upc and isbn codes,
 * an optional totalOrdered count, an optional url and an id. The constructor checks only
 * connectionId, reference and productType for null, and the other reference fields may be null.
 * equals and hashCode compare and hash all eleven fields, treating two nulls as equal and giving
 * each null a hash contribution of 0.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.product.productType.ProductType;

import kotlin.jvm.internal.Intrinsics;

public final class DbProduct {

    public String connectionId;

    public long productId;

    public String reference;

    public ProductType productType;

    public boolean isComplete;

    public String ean13;

    public String upc;

    public String isbn;

    public Integer totalOrdered;

    public String url;

    public long id;

    public DbProduct(
            String connectionId,
            long productId,
            String reference,
            ProductType productType,
            boolean isComplete,
            String ean13,
            String upc,
            String isbn,
            Integer totalOrdered,
            String url,
            long id
    ) {
        // Only these three arguments are guarded. ean13, upc, isbn, totalOrdered and url are
        // accepted as null without checks.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.connectionId = connectionId;
        this.productId = productId;
        this.reference = reference;
        this.productType = productType;
        this.isComplete = isComplete;
        this.ean13 = ean13;
        this.upc = upc;
        this.isbn = isbn;
        this.totalOrdered = totalOrdered;
        this.url = url;
        this.id = id;
    }

    @Override
    public String toString() {
        return "DbProduct(connectionId=" + connectionId + ", productId=" + productId + ", reference=" + reference + ", productType=" + productType + ", isComplete=" + isComplete + ", ean13=" + ean13 + ", upc=" + upc + ", isbn=" + isbn + ", totalOrdered=" + totalOrdered + ", url=" + url + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbProduct)) {
            return false;
        }

        DbProduct castOther = (DbProduct) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.productId != castOther.productId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.reference, castOther.reference)) {
            return false;
        }

        if (this.productType != castOther.productType) {
            return false;
        }

        if (this.isComplete != castOther.isComplete) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ean13, castOther.ean13)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.upc, castOther.upc)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.isbn, castOther.isbn)) {
            return false;
        }

        // totalOrdered is a boxed Integer, so it goes through Intrinsics.areEqual instead of !=.
        // Comparing two Integer objects with != would compare references, not values.
        if (!Intrinsics.areEqual(this.totalOrdered, castOther.totalOrdered)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, castOther.url)) {
            return false;
        }

        if (this.id != castOther.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.connectionId.hashCode();
        result = 31 * result + Long.hashCode(this.productId);
        result = 31 * result + this.reference.hashCode();
        // productType.hashCode() is called without a null check, so productType must stay non-null
        // after construction, as the constructor requires.
        result = 31 * result + this.productType.hashCode();
        result = 31 * result + (this.isComplete ? 1 : 0);
        result = 31 * result + (this.ean13 == null ? 0 : this.ean13.hashCode());
        result = 31 * result + (this.upc == null ? 0 : this.upc.hashCode());
        result = 31 * result + (this.isbn == null ? 0 : this.isbn.hashCode());
        // Each nullable field adds 0 when null. For example, for a product whose five optional
        // fields are all null, each of those five steps reduces to result = 31 * result.
        result = 31 * result + (this.totalOrdered == null ? 0 : this.totalOrdered.hashCode());
        result = 31 * result + (this.url != null ? this.url.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
