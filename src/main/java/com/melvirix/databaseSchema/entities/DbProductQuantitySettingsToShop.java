/*
 * Holds one product's stock settings in one shop: the quantity, the minimum sale quantity, a
 * required stock location, an optional low-stock threshold with an alert flag, an optional
 * availability date, four int settings, and an id. equals compares all fourteen fields, and
 * hashCode combines them in the same order. Only connectionId and stockLocation are null-checked.
 * The int and boolean fields take any value, because the constructor does no range checks.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductQuantitySettingsToShop {

    public String connectionId;

    public long shopId;

    public long productId;

    /**
     * Any int is accepted, including a negative one; nothing here bounds the value or compares it
     * with minQuantityForSale.
     */
    public int quantity;

    public int minQuantityForSale;

    /**
     * Must stay non-null: the constructor rejects null here, and hashCode calls
     * stockLocation.hashCode() directly.
     */
    public String stockLocation;

    /**
     * A null value and Integer 0 both add 0 to the hash, but equals still tells them apart,
     * because areEqual(null, 0) is false.
     */
    public Integer lowStockLevel;

    /**
     * Contributes 1 when true and 0 when false to the hash.
     */
    public boolean lowStockAlert;

    /**
     * Nullable; two nulls compare as equal, and a null adds 0 to the hash.
     */
    public Long availabilityDate;

    /**
     * This field and the next three are plain ints, compared with != and added to the hash as
     * their own value.
     */
    public int defaultOutOfStock;

    public int outOfStock;

    public int defaultPackStockType;

    public int packStockType;

    public long id;

    /**
     * Only connectionId and stockLocation are null-checked; lowStockLevel and availabilityDate may
     * be null.
     */
    public DbProductQuantitySettingsToShop(String connectionId, long shopId, long productId, int quantity, int minQuantityForSale, String stockLocation, Integer lowStockLevel, boolean lowStockAlert, Long availabilityDate, int defaultOutOfStock, int outOfStock, int defaultPackStockType, int packStockType, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(stockLocation, "stockLocation");
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.quantity = quantity;
        this.minQuantityForSale = minQuantityForSale;
        this.stockLocation = stockLocation;
        this.lowStockLevel = lowStockLevel;
        this.lowStockAlert = lowStockAlert;
        this.availabilityDate = availabilityDate;
        this.defaultOutOfStock = defaultOutOfStock;
        this.outOfStock = outOfStock;
        this.defaultPackStockType = defaultPackStockType;
        this.packStockType = packStockType;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true before any field is compared.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false.
        if (!(other instanceof DbProductQuantitySettingsToShop)) {
            return false;
        }
        DbProductQuantitySettingsToShop dbProductQuantitySettingsToShop = (DbProductQuantitySettingsToShop) other;
        if (!Intrinsics.areEqual(this.connectionId, dbProductQuantitySettingsToShop.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductQuantitySettingsToShop.shopId) {
            return false;
        }
        if (this.productId != dbProductQuantitySettingsToShop.productId) {
            return false;
        }
        if (this.quantity != dbProductQuantitySettingsToShop.quantity) {
            return false;
        }
        if (this.minQuantityForSale != dbProductQuantitySettingsToShop.minQuantityForSale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stockLocation, dbProductQuantitySettingsToShop.stockLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowStockLevel, dbProductQuantitySettingsToShop.lowStockLevel)) {
            return false;
        }
        // Booleans are compared directly, with no boxing involved.
        if (this.lowStockAlert != dbProductQuantitySettingsToShop.lowStockAlert) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availabilityDate, dbProductQuantitySettingsToShop.availabilityDate)) {
            return false;
        }
        if (this.defaultOutOfStock != dbProductQuantitySettingsToShop.defaultOutOfStock) {
            return false;
        }
        if (this.outOfStock != dbProductQuantitySettingsToShop.outOfStock) {
            return false;
        }
        if (this.defaultPackStockType != dbProductQuantitySettingsToShop.defaultPackStockType) {
            return false;
        }
        if (this.packStockType != dbProductQuantitySettingsToShop.packStockType) {
            return false;
        }
        return this.id == dbProductQuantitySettingsToShop.id;
    }

    @Override
    public int hashCode() {
        // The ints enter the chain unchanged. For example, with quantity 5 the running value
        // becomes previous × 31 + 5 before the next multiply.
        return (((((((((((((((((((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.productId)) * 31) + this.quantity) * 31) + this.minQuantityForSale) * 31) + this.stockLocation.hashCode()) * 31) + (this.lowStockLevel == null ? 0 : this.lowStockLevel.hashCode())) * 31) + (this.lowStockAlert ? 1 : 0)) * 31) + (this.availabilityDate != null ? this.availabilityDate.hashCode() : 0)) * 31) + this.defaultOutOfStock) * 31) + this.outOfStock) * 31) + this.defaultPackStockType) * 31) + this.packStockType) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Nullable fields print as null.
        return "DbProductQuantitySettingsToShop(connectionId=" + this.connectionId + ", shopId=" + this.shopId + ", productId=" + this.productId + ", quantity=" + this.quantity + ", minQuantityForSale=" + this.minQuantityForSale + ", stockLocation=" + this.stockLocation + ", lowStockLevel=" + this.lowStockLevel + ", lowStockAlert=" + this.lowStockAlert + ", availabilityDate=" + this.availabilityDate + ", defaultOutOfStock=" + this.defaultOutOfStock + ", outOfStock=" + this.outOfStock + ", defaultPackStockType=" + this.defaultPackStockType + ", packStockType=" + this.packStockType + ", id=" + this.id + ')';
    }
}
