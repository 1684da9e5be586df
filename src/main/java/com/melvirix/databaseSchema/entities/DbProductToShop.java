/*
 * Holds a product's summary in one shop: a long quantity, a status flag, a combination count,
 * formatted cost and retail prices without tax, a numeric retail price, an optional tax rule, and
 * an id. The single constructor always takes a defaultsMask, and only bit 1024 of it decides
 * whether the id becomes 0. equals compares all eleven fields, and hashCode combines them in the
 * same order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductToShop {

    public String connectionId;

    public long productId;

    public long shopId;

    /**
     * A long quantity, so Long.hashCode folds its high and low 32 bits into the hash.
     */
    public long quantity;

    public boolean status;

    public int combinationsCount;

    /**
     * This field and the next are required strings that are stored independently of
     * retailPriceWithoutTax; nothing here keeps the text and the number in step.
     */
    public String formattedCostPriceWithoutTax;

    public String formattedRetailPriceWithoutTax;

    /**
     * Compared with Float.compare in equals, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    public float retailPriceWithoutTax;

    /**
     * The only nullable field; a null hashes as 0.
     */
    public String taxRule;

    public long id;

    /**
     * Worked cases: a mask of 1024 stores id 0, while 512 or 0 keeps the given id. The null checks
     * cover the three strings other than taxRule.
     */
    public DbProductToShop(String connectionId, long productId, long shopId, long quantity, boolean status, int combinationsCount, String formattedCostPriceWithoutTax, String formattedRetailPriceWithoutTax, float retailPriceWithoutTax, String taxRule, long id, int defaultsMask) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(formattedCostPriceWithoutTax, "formattedCostPriceWithoutTax");
        Intrinsics.checkNotNullParameter(formattedRetailPriceWithoutTax, "formattedRetailPriceWithoutTax");
        // when the mask's id bit is set, the id falls back to 0
        long actualId = (defaultsMask & 1024) != 0 ? 0L : id;
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.quantity = quantity;
        this.status = status;
        this.combinationsCount = combinationsCount;
        this.formattedCostPriceWithoutTax = formattedCostPriceWithoutTax;
        this.formattedRetailPriceWithoutTax = formattedRetailPriceWithoutTax;
        this.retailPriceWithoutTax = retailPriceWithoutTax;
        this.taxRule = taxRule;
        this.id = actualId;
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true without comparing any field.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false.
        if (!(other instanceof DbProductToShop)) {
            return false;
        }
        DbProductToShop dbProductToShop = (DbProductToShop) other;
        if (!Intrinsics.areEqual(this.connectionId, dbProductToShop.connectionId)) {
            return false;
        }
        if (this.productId != dbProductToShop.productId) {
            return false;
        }
        if (this.shopId != dbProductToShop.shopId) {
            return false;
        }
        if (this.quantity != dbProductToShop.quantity) {
            return false;
        }
        if (this.status != dbProductToShop.status) {
            return false;
        }
        if (this.combinationsCount != dbProductToShop.combinationsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedCostPriceWithoutTax, dbProductToShop.formattedCostPriceWithoutTax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedRetailPriceWithoutTax, dbProductToShop.formattedRetailPriceWithoutTax)) {
            return false;
        }
        if (!(Float.compare(this.retailPriceWithoutTax, dbProductToShop.retailPriceWithoutTax) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxRule, dbProductToShop.taxRule)) {
            return false;
        }
        return this.id == dbProductToShop.id;
    }

    @Override
    public int hashCode() {
        // status adds 1 or 0, and combinationsCount enters as its own int value.
        return (((((((((((((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.quantity)) * 31) + (this.status ? 1 : 0)) * 31) + this.combinationsCount) * 31) + this.formattedCostPriceWithoutTax.hashCode()) * 31) + this.formattedRetailPriceWithoutTax.hashCode()) * 31) + Float.hashCode(this.retailPriceWithoutTax)) * 31) + (this.taxRule == null ? 0 : this.taxRule.hashCode())) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // A null taxRule prints as null.
        return "DbProductToShop(connectionId=" + this.connectionId + ", productId=" + this.productId + ", shopId=" + this.shopId + ", quantity=" + this.quantity + ", status=" + this.status + ", combinationsCount=" + this.combinationsCount + ", formattedCostPriceWithoutTax=" + this.formattedCostPriceWithoutTax + ", formattedRetailPriceWithoutTax=" + this.formattedRetailPriceWithoutTax + ", retailPriceWithoutTax=" + this.retailPriceWithoutTax + ", taxRule=" + this.taxRule + ", id=" + this.id + ')';
    }
}
