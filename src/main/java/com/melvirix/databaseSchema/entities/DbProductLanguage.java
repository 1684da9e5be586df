/*
 * Holds one product's localized texts for a shop and language: the product name is required, and
 * the rewrite link, short description and description are optional. It is keyed by connection,
 * product, shop and language id. The constructor lets callers default the last four arguments
 * through bits of defaultsMask. equals, hashCode and toString handle the nullable texts, so null
 * values compare and hash consistently.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductLanguage {

    public String connectionId;

    public long productId;

    public long shopId;

    /**
     * languageId is an int here, whereas DbProductEditLanguageValues stores it as a long.
     */
    public int languageId;

    public String productName;

    public String rewriteLink;

    public String shortDescription;

    public String description;

    /**
     * rowId is the only final field, so it cannot change after construction while every other
     * field can.
     */
    public final long rowId;

    /**
     * Worked example: a mask of 0x180 sets description to null and rowId to 0 while keeping
     * rewriteLink and shortDescription as passed. A mask of 0x60 clears only rewriteLink and
     * shortDescription. Bits below 0x20 are not read, so the first five arguments are always taken
     * as passed.
     */
    public DbProductLanguage(
        String connectionId,
        long productId,
        long shopId,
        int languageId,
        String productName,
        String rewriteLink,
        String shortDescription,
        String description,
        long rowId,
        int defaultsMask
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        // Bits 0x20, 0x40, 0x80 and 0x100 of the mask make the last four arguments take their defaults.
        String link = (defaultsMask & 0x20) != 0 ? null : rewriteLink;
        String shortText = (defaultsMask & 0x40) != 0 ? null : shortDescription;
        String text = (defaultsMask & 0x80) != 0 ? null : description;
        long id = (defaultsMask & 0x100) != 0 ? 0L : rowId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productName = productName;
        this.rewriteLink = link;
        this.shortDescription = shortText;
        this.description = text;
        this.rowId = id;
    }

    /**
     * The three optional strings are compared with Intrinsics.areEqual, so two nulls match and a
     * null never matches a non-null string.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductLanguage)) {
            return false;
        }
        DbProductLanguage dbProductLanguage = (DbProductLanguage) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductLanguage.connectionId)) {
            return false;
        }
        if (this.productId != dbProductLanguage.productId) {
            return false;
        }
        if (this.shopId != dbProductLanguage.shopId) {
            return false;
        }
        if (this.languageId != dbProductLanguage.languageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, dbProductLanguage.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewriteLink, dbProductLanguage.rewriteLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDescription, dbProductLanguage.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dbProductLanguage.description)) {
            return false;
        }
        return this.rowId == dbProductLanguage.rowId;
    }

    /**
     * Folds connectionId, productId, shopId, languageId and productName, then rewriteLink,
     * shortDescription and description, multiplying by 31 after each. A null text contributes 0,
     * and Long.hashCode(rowId) is added last.
     */
    @Override
    public int hashCode() {
        int hashCode = this.connectionId.hashCode();
        int hashCode2 = Long.hashCode(this.productId);
        int hashCodeT = StringUtils2.combineStringHash(this.productName, ((((Long.hashCode(this.shopId) + (((hashCode * 31) + hashCode2) * 31)) * 31) + this.languageId) * 31), 31);
        String str = this.rewriteLink;
        int hashCode3 = (hashCodeT + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.shortDescription;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        return Long.hashCode(this.rowId) + ((hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductLanguage(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", shopId=");
        sbA0.append(this.shopId);
        sbA0.append(", languageId=");
        sbA0.append(this.languageId);
        sbA0.append(", productName=");
        sbA0.append(this.productName);
        sbA0.append(", rewriteLink=");
        sbA0.append(this.rewriteLink);
        sbA0.append(", shortDescription=");
        sbA0.append(this.shortDescription);
        sbA0.append(", description=");
        sbA0.append(this.description);
        // rowId is printed under the label id.
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
