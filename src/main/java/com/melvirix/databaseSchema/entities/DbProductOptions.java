/*
 * Holds one product's option data: the isbn, ean13 and upc codes plus counts of customizations,
 * attached files and all files, keyed by connection and product id. The constructor requires all
 * four strings to be non-null. equals, hashCode and toString cover all nine fields, with hashCode
 * folding them in the same order equals checks them.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductOptions {

    public String connectionId;

    public long productId;

    public String isbn;

    public String ean13;

    public String upc;

    public int customizationsCount;

    public int attachedFilesCount;

    public int allFilesCount;

    public long rowId;

    /**
     * connectionId, isbn, ean13 and upc must be non-null. The three counts are stored without
     * range checks, and nothing enforces a relation between attachedFilesCount and allFilesCount.
     */
    public DbProductOptions(
        String connectionId,
        long productId,
        String isbn,
        String ean13,
        String upc,
        int customizationsCount,
        int attachedFilesCount,
        int allFilesCount,
        long rowId
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(isbn, "isbn");
        Intrinsics.checkNotNullParameter(ean13, "ean13");
        Intrinsics.checkNotNullParameter(upc, "upc");
        this.connectionId = connectionId;
        this.productId = productId;
        this.isbn = isbn;
        this.ean13 = ean13;
        this.upc = upc;
        this.customizationsCount = customizationsCount;
        this.attachedFilesCount = attachedFilesCount;
        this.allFilesCount = allFilesCount;
        this.rowId = rowId;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; strings go
     * through Intrinsics.areEqual and the numbers through ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductOptions)) {
            return false;
        }
        DbProductOptions dbProductOptions = (DbProductOptions) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductOptions.connectionId)) {
            return false;
        }
        if (this.productId != dbProductOptions.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn, dbProductOptions.isbn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ean13, dbProductOptions.ean13)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upc, dbProductOptions.upc)) {
            return false;
        }
        if (this.customizationsCount != dbProductOptions.customizationsCount) {
            return false;
        }
        if (this.attachedFilesCount != dbProductOptions.attachedFilesCount) {
            return false;
        }
        if (this.allFilesCount != dbProductOptions.allFilesCount) {
            return false;
        }
        return this.rowId == dbProductOptions.rowId;
    }

    /**
     * Read the nested calls from the innermost outward. connectionId and productId come first,
     * then isbn, ean13 and upc through StringUtils2.combineStringHash, then the three counts each
     * followed by a multiply by 31. Long.hashCode(rowId) is added last. Equal objects therefore
     * always hash the same.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.rowId) + ((((((StringUtils2.combineStringHash(this.upc, StringUtils2.combineStringHash(this.ean13, StringUtils2.combineStringHash(this.isbn, ((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31, 31), 31), 31) + this.customizationsCount) * 31) + this.attachedFilesCount) * 31) + this.allFilesCount) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductOptions(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", isbn=");
        sbA0.append(this.isbn);
        sbA0.append(", ean13=");
        sbA0.append(this.ean13);
        sbA0.append(", upc=");
        sbA0.append(this.upc);
        sbA0.append(", customizationsCount=");
        sbA0.append(this.customizationsCount);
        sbA0.append(", attachedFilesCount=");
        sbA0.append(this.attachedFilesCount);
        sbA0.append(", allFilesCount=");
        sbA0.append(this.allFilesCount);
        // rowId is printed under the label id.
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
