/*
 * Holds one product-combination row, keyed by connection, product and combination, along with its
 * name, codes and location as public fields. The constructor uses Kotlin's Intrinsics checks to
 * reject null for every String argument. equals, hashCode and toString all read every one of the
 * eleven fields. If any field changes after the object is placed in a hash-based collection, its
 * hash changes too.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductCombination {
    public String connectionId;
    public long productId;
    public long combinationId;
    public String name;
    public String reference;
    public String ean13;
    public String isbn;
    public String upc;
    public String location;
    /**
     * Stored and compared like any other field; nothing in this class acts on it.
     */
    public boolean isDeleting;
    /**
     * Row key that takes part in equals and hashCode, so two objects with identical data but
     * different row ids are unequal.
     */
    public long rowId;

    /**
     * Each String argument must be non-null, or its Intrinsics check throws before any field is
     * set; ids, the flag and rowId are stored without range checks.
     */
    public DbProductCombination(String connectionId, long productId, long combinationId, String name, String reference, String ean13, String isbn, String upc, String location, boolean isDeleting, long rowId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(ean13, "ean13");
        Intrinsics.checkNotNullParameter(isbn, "isbn");
        Intrinsics.checkNotNullParameter(upc, "upc");
        Intrinsics.checkNotNullParameter(location, "location");
        this.connectionId = connectionId;
        this.productId = productId;
        this.combinationId = combinationId;
        this.name = name;
        this.reference = reference;
        this.ean13 = ean13;
        this.isbn = isbn;
        this.upc = upc;
        this.location = location;
        this.isDeleting = isDeleting;
        this.rowId = rowId;
    }

    /**
     * Compares fields in declaration order and returns at the first difference;
     * Intrinsics.areEqual compares Strings by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductCombination)) {
            return false;
        }
        DbProductCombination dbProductCombination = (DbProductCombination) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductCombination.connectionId)) {
            return false;
        }
        if (this.productId != dbProductCombination.productId) {
            return false;
        }
        if (this.combinationId != dbProductCombination.combinationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dbProductCombination.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reference, dbProductCombination.reference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ean13, dbProductCombination.ean13)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn, dbProductCombination.isbn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upc, dbProductCombination.upc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, dbProductCombination.location)) {
            return false;
        }
        if (this.isDeleting != dbProductCombination.isDeleting) {
            return false;
        }
        return this.rowId == dbProductCombination.rowId;
    }

    @Override
    public int hashCode() {
        // Folds each field in as h * 31 + fieldHash, and int overflow wraps silently. Every String
        // field, including any reassigned after construction, must be non-null here.
        int hashCode = ((((((((((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.combinationId)) * 31) + this.name.hashCode()) * 31) + this.reference.hashCode()) * 31) + this.ean13.hashCode()) * 31) + this.isbn.hashCode()) * 31) + this.upc.hashCode()) * 31) + this.location.hashCode()) * 31;
        boolean deleting = this.isDeleting;
        if (deleting) {
            deleting = true;
        }
        // The flag adds 1 when true and 0 when false; for example a running value of 10 with the
        // flag set gives (10 + 1) * 31 = 341, then rowId's hash is added.
        return ((hashCode + (deleting ? 1 : 0)) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // rowId is printed under the label id.
        return "DbProductCombination(connectionId=" + this.connectionId + ", productId=" + this.productId + ", combinationId=" + this.combinationId + ", name=" + this.name + ", reference=" + this.reference + ", ean13=" + this.ean13 + ", isbn=" + this.isbn + ", upc=" + this.upc + ", location=" + this.location + ", isDeleting=" + this.isDeleting + ", id=" + this.rowId + ')';
    }
}
