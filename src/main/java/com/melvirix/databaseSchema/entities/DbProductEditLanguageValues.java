/*
 * Holds one row of per-language product edit values, keyed by connection, product, shop and
 * language id, as thirteen public mutable fields. It provides value-based equals, hashCode and
 * toString over all thirteen. The constructor rejects null for five of the strings but accepts
 * null for the two delivery strings. equals and hashCode both treat a null delivery string as a
 * legal value, so they stay consistent with each other. Every field can be reassigned, so changing
 * one after the object is stored in a hash-based collection changes its hash and can make it
 * impossible to find again.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are plain value holders with no behaviour beyond comparison and printing, and any
 * field can be overwritten after construction, including the strings the constructor checked for
 * null.
 */
public final class DbProductEditLanguageValues {

    public String connectionId;

    public long productId;

    public long shopId;

    public long languageId;

    public String productName;

    public boolean descriptionFilled;

    public boolean shortDescriptionFilled;

    public String deliveryInStock;

    public String deliveryOutOfStock;

    public String metaTitle;

    public String metaDescription;

    public String linkRewrite;

    public long rowId;

    /**
     * Takes the thirteen values in field order and stores them unchanged; the parameters
     * isDescriptionFilled and isShortDescriptionFilled go into descriptionFilled and
     * shortDescriptionFilled.
     */
    public DbProductEditLanguageValues(
        String connectionId,
        long productId,
        long shopId,
        long languageId,
        String productName,
        boolean isDescriptionFilled,
        boolean isShortDescriptionFilled,
        String deliveryInStock,
        String deliveryOutOfStock,
        String metaTitle,
        String metaDescription,
        String linkRewrite,
        long rowId
    ) {
        // Intrinsics.checkNotNullParameter throws as soon as one of these five strings is null,
        // before any field is assigned; deliveryInStock and deliveryOutOfStock are not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(metaTitle, "metaTitle");
        Intrinsics.checkNotNullParameter(metaDescription, "metaDescription");
        Intrinsics.checkNotNullParameter(linkRewrite, "linkRewrite");
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productName = productName;
        this.descriptionFilled = isDescriptionFilled;
        this.shortDescriptionFilled = isShortDescriptionFilled;
        this.deliveryInStock = deliveryInStock;
        this.deliveryOutOfStock = deliveryOutOfStock;
        this.metaTitle = metaTitle;
        this.metaDescription = metaDescription;
        this.linkRewrite = linkRewrite;
        this.rowId = rowId;
    }

    /**
     * Two instances are equal only when all thirteen fields match; the checks run in declaration
     * order and return false at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductEditLanguageValues)) {
            return false;
        }
        DbProductEditLanguageValues dbProductEditLanguageValues = (DbProductEditLanguageValues) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which is what
        // lets the nullable delivery strings compare correctly.
        if (!Intrinsics.areEqual(this.connectionId, dbProductEditLanguageValues.connectionId)) {
            return false;
        }
        if (this.productId != dbProductEditLanguageValues.productId) {
            return false;
        }
        if (this.shopId != dbProductEditLanguageValues.shopId) {
            return false;
        }
        if (this.languageId != dbProductEditLanguageValues.languageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, dbProductEditLanguageValues.productName)) {
            return false;
        }
        if (this.descriptionFilled != dbProductEditLanguageValues.descriptionFilled) {
            return false;
        }
        if (this.shortDescriptionFilled != dbProductEditLanguageValues.shortDescriptionFilled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryInStock, dbProductEditLanguageValues.deliveryInStock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryOutOfStock, dbProductEditLanguageValues.deliveryOutOfStock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaTitle, dbProductEditLanguageValues.metaTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaDescription, dbProductEditLanguageValues.metaDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkRewrite, dbProductEditLanguageValues.linkRewrite)) {
            return false;
        }
        return this.rowId == dbProductEditLanguageValues.rowId;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 31 before
     * each next field, so objects that are equal always hash the same. A boolean adds 1 for true
     * and 0 for false, and a null delivery string adds 0.
     */
    @Override
    public int hashCode() {
        // connectionId is dereferenced without a null check, so this relies on it being non-null;
        // the constructor ensures that, but the public field can later be set to null.
        int hashCode = this.connectionId.hashCode() * 31;
        // Long.hashCode returns (int)(x ^ (x >>> 32)), so for productId 5 it yields 5 and the
        // running value becomes (5 + previous) * 31.
        int hashCode2 = (Long.hashCode(this.productId) + hashCode) * 31;
        int hashCode3 = (Long.hashCode(this.shopId) + hashCode2) * 31;
        int hashCode4 = (Long.hashCode(this.languageId) + hashCode3) * 31;
        int hashCodeT = StringUtils2.combineStringHash(this.productName, hashCode4, 31);
        int i2 = (hashCodeT + (this.descriptionFilled ? 1 : 0)) * 31;
        int delInStock = ((i2 + (this.shortDescriptionFilled ? 1 : 0)) * 31) + ((this.deliveryInStock == null ? 0 : this.deliveryInStock.hashCode()));

        String delOutOfStock = this.deliveryOutOfStock;
        int outOfStock_hash_code = delOutOfStock != null ? delOutOfStock.hashCode() : 0;

        // rowId is added last with no further multiply; for rowId 9 the result is 9 plus the value
        // built from metaTitle, metaDescription and linkRewrite folded onto the delivery strings.
        return Long.hashCode(this.rowId) + StringUtils2.combineStringHash(this.linkRewrite, StringUtils2.combineStringHash(this.metaDescription, StringUtils2.combineStringHash(this.metaTitle, ((delInStock * 31) + outOfStock_hash_code) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductEditLanguageValues(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", shopId=");
        sbA0.append(this.shopId);
        sbA0.append(", languageId=");
        sbA0.append(this.languageId);
        sbA0.append(", productName=");
        sbA0.append(this.productName);
        // Printed labels differ from field names here: the two flags print as isDescriptionFilled
        // and isShortDescriptionFilled, and rowId prints as id.
        sbA0.append(", isDescriptionFilled=");
        sbA0.append(this.descriptionFilled);
        sbA0.append(", isShortDescriptionFilled=");
        sbA0.append(this.shortDescriptionFilled);
        sbA0.append(", deliveryInStock=");
        sbA0.append(this.deliveryInStock);
        sbA0.append(", deliveryOutOfStock=");
        sbA0.append(this.deliveryOutOfStock);
        sbA0.append(", metaTitle=");
        sbA0.append(this.metaTitle);
        sbA0.append(", metaDescription=");
        sbA0.append(this.metaDescription);
        sbA0.append(", linkRewrite=");
        sbA0.append(this.linkRewrite);
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
