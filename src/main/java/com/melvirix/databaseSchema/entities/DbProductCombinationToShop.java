/*
 * Holds one per-shop row for a product combination: stock quantities, pricing impacts, weight
 * impact, an optional available date and low-stock settings. All seventeen fields take part in
 * equals, hashCode and toString. The float fields are compared and hashed by bit pattern through
 * Float.compare and Float.hashCode. The nullable availableDate is handled null-safely in both
 * equals and hashCode.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductCombinationToShop {
    public String connectionId;
    public long productId;
    public long combinationId;
    public long shopId;
    public boolean isDefault;
    public boolean defaultOnCombination;
    public int quantity;
    public int minQuantity;
    /**
     * Boxed so it can be null; equals treats two nulls as equal, and hashCode hashes null as 0.
     */
    public Long availableDate;
    public float wholesalePrice;
    public float priceImpact;
    public float unitPriceImpact;
    public float weightImpact;
    /**
     * Stored as text rather than a number, so equals compares the exact characters; "1.0" and
     * "1.00" make unequal rows.
     */
    public String finalPrice;
    public int lowStockThreshold;
    public boolean lowStockAlert;
    public long rowId;

    /**
     * Only connectionId and finalPrice are null-checked; availableDate may be null, and every
     * numeric argument is stored without range checks.
     */
    public DbProductCombinationToShop(String connectionId, long productId, long combinationId, long shopId, boolean isDefault, boolean defaultOnCombination, int quantity, int minQuantity, Long availableDate, float wholesalePrice, float priceImpact, float unitPriceImpact, float weightImpact, String finalPrice, int lowStockThreshold, boolean lowStockAlert, long rowId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(finalPrice, "finalPrice");
        this.connectionId = connectionId;
        this.productId = productId;
        this.combinationId = combinationId;
        this.shopId = shopId;
        this.isDefault = isDefault;
        this.defaultOnCombination = defaultOnCombination;
        this.quantity = quantity;
        this.minQuantity = minQuantity;
        this.availableDate = availableDate;
        this.wholesalePrice = wholesalePrice;
        this.priceImpact = priceImpact;
        this.unitPriceImpact = unitPriceImpact;
        this.weightImpact = weightImpact;
        this.finalPrice = finalPrice;
        this.lowStockThreshold = lowStockThreshold;
        this.lowStockAlert = lowStockAlert;
        this.rowId = rowId;
    }

    /**
     * Float fields use Float.compare rather than ==, so NaN matches NaN and 0.0f does not match
     * -0.0f, which keeps equals consistent with Float.hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductCombinationToShop)) {
            return false;
        }
        DbProductCombinationToShop dbProductCombinationToShop = (DbProductCombinationToShop) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductCombinationToShop.connectionId)) {
            return false;
        }
        if (this.productId != dbProductCombinationToShop.productId) {
            return false;
        }
        if (this.combinationId != dbProductCombinationToShop.combinationId) {
            return false;
        }
        if (this.shopId != dbProductCombinationToShop.shopId) {
            return false;
        }
        if (this.isDefault != dbProductCombinationToShop.isDefault) {
            return false;
        }
        if (this.defaultOnCombination != dbProductCombinationToShop.defaultOnCombination) {
            return false;
        }
        if (this.quantity != dbProductCombinationToShop.quantity) {
            return false;
        }
        if (this.minQuantity != dbProductCombinationToShop.minQuantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableDate, dbProductCombinationToShop.availableDate)) {
            return false;
        }
        if (!(Float.compare(this.wholesalePrice, dbProductCombinationToShop.wholesalePrice) == 0)) {
            return false;
        }
        if (!(Float.compare(this.priceImpact, dbProductCombinationToShop.priceImpact) == 0)) {
            return false;
        }
        if (!(Float.compare(this.unitPriceImpact, dbProductCombinationToShop.unitPriceImpact) == 0)) {
            return false;
        }
        if (!(Float.compare(this.weightImpact, dbProductCombinationToShop.weightImpact) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, dbProductCombinationToShop.finalPrice)) {
            return false;
        }
        if (this.lowStockThreshold != dbProductCombinationToShop.lowStockThreshold) {
            return false;
        }
        if (this.lowStockAlert != dbProductCombinationToShop.lowStockAlert) {
            return false;
        }
        return this.rowId == dbProductCombinationToShop.rowId;
    }

    @Override
    public int hashCode() {
        // Starts the chain with the four ids; each later step multiplies by 31 and adds the next
        // field's hash, and int overflow wraps.
        int hashCode = ((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.combinationId)) * 31) + Long.hashCode(this.shopId)) * 31;
        boolean defaultValue = this.isDefault;
        // Starts at 1, the contribution for a true lowStockAlert; it is reset to 0 below only when
        // the flag is false.
        int lowStockAlertHash = 1;
        if (defaultValue) {
            defaultValue = true;
        }
        // isDefault contributes 1 when true and 0 when false.
        int withDefault = (hashCode + (defaultValue ? 1 : 0)) * 31;
        boolean defaultOnCombinationValue = this.defaultOnCombination;
        if (defaultOnCombinationValue) {
            defaultOnCombinationValue = true;
        }
        int withQuantities = (((((withDefault + (defaultOnCombinationValue ? 1 : 0)) * 31) + this.quantity) * 31) + this.minQuantity) * 31;
        Long availableDate = this.availableDate;
        // A null availableDate adds 0, otherwise Long's hash is added; quantities and
        // lowStockThreshold add their raw int values, and floats add their bit-pattern hashes.
        int withPrices = (((((((((((((withQuantities + (availableDate == null ? 0 : availableDate.hashCode())) * 31) + Float.hashCode(this.wholesalePrice)) * 31) + Float.hashCode(this.priceImpact)) * 31) + Float.hashCode(this.unitPriceImpact)) * 31) + Float.hashCode(this.weightImpact)) * 31) + this.finalPrice.hashCode()) * 31) + this.lowStockThreshold) * 31;
        boolean lowStockAlertValue = this.lowStockAlert;
        // For example, with lowStockAlert false the contribution becomes 0, so a running value of
        // 100 turns into (100 + 0) * 31 = 3100 before rowId's hash is added; with the flag true it
        // stays 1 and gives 3131.
        if (!lowStockAlertValue) {
            lowStockAlertHash = lowStockAlertValue ? 1 : 0;
        }
        return ((withPrices + lowStockAlertHash) * 31) + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        // Floats print in Java's default float form and a null availableDate prints as null; rowId
        // appears as id.
        return "DbProductCombinationToShop(connectionId=" + this.connectionId + ", productId=" + this.productId + ", combinationId=" + this.combinationId + ", shopId=" + this.shopId + ", isDefault=" + this.isDefault + ", defaultOnCombination=" + this.defaultOnCombination + ", quantity=" + this.quantity + ", minQuantity=" + this.minQuantity + ", availableDate=" + this.availableDate + ", wholesalePrice=" + this.wholesalePrice + ", priceImpact=" + this.priceImpact + ", unitPriceImpact=" + this.unitPriceImpact + ", weightImpact=" + this.weightImpact + ", finalPrice=" + this.finalPrice + ", lowStockThreshold=" + this.lowStockThreshold + ", lowStockAlert=" + this.lowStockAlert + ", id=" + this.rowId + ')';
    }
}
