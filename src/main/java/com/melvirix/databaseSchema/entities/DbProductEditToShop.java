/*
 * Holds one row of per-shop product edit data: status, quantity, price, additional shipping cost
 * and two counts, all keyed by connection, product and shop id. It provides value-based equals,
 * hashCode and toString over all ten fields. Only connectionId is checked for null, because every
 * other field is a primitive. equals compares the float fields with Float.compare, and hashCode
 * folds the fields in the same order, so equal objects hash the same.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductEditToShop {

    public String connectionId;

    public long productId;

    public long shopId;

    public boolean status;

    public int quantity;

    public float price;

    public float additionalShippingCost;

    public int combinationsCount;

    public int assignedCategoriesCount;

    public long rowId;

    /**
     * The nine primitive arguments are stored as given with no range checks, so a negative
     * quantity, price or count is accepted.
     */
    public DbProductEditToShop(
        String connectionId,
        long productId,
        long shopId,
        boolean status,
        int quantity,
        float price,
        float additionalShippingCost,
        int combinationsCount,
        int assignedCategoriesCount,
        long rowId
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.status = status;
        this.quantity = quantity;
        this.price = price;
        this.additionalShippingCost = additionalShippingCost;
        this.combinationsCount = combinationsCount;
        this.assignedCategoriesCount = assignedCategoriesCount;
        this.rowId = rowId;
    }

    /**
     * Fields are compared in declaration order and the method stops at the first mismatch. price
     * and additionalShippingCost use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
     * unlike the == operator.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductEditToShop)) {
            return false;
        }
        DbProductEditToShop dbProductEditToShop = (DbProductEditToShop) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductEditToShop.connectionId)) {
            return false;
        }
        if (this.productId != dbProductEditToShop.productId) {
            return false;
        }
        if (this.shopId != dbProductEditToShop.shopId) {
            return false;
        }
        if (this.status != dbProductEditToShop.status) {
            return false;
        }
        if (this.quantity != dbProductEditToShop.quantity) {
            return false;
        }
        if (!(Float.compare(this.price, dbProductEditToShop.price) == 0)) {
            return false;
        }
        if (!(Float.compare(this.additionalShippingCost, dbProductEditToShop.additionalShippingCost) == 0)) {
            return false;
        }
        if (this.combinationsCount != dbProductEditToShop.combinationsCount) {
            return false;
        }
        if (this.assignedCategoriesCount != dbProductEditToShop.assignedCategoriesCount) {
            return false;
        }
        return this.rowId == dbProductEditToShop.rowId;
    }

    /**
     * Combines connectionId, productId, shopId, the status flag as 1 or 0, and quantity,
     * multiplying by 31 after each one. It then folds in price and additionalShippingCost through
     * StringUtils2.combineFloatHash and adds the two counts, each followed by another multiply by
     * 31. Long.hashCode(rowId) is added last. The order matches equals, so equal objects hash the
     * same.
     */
    @Override
    public int hashCode() {
        int hashCode = this.connectionId.hashCode();
        int hashCode2 = Long.hashCode(this.productId);
        int hashCode3 = Long.hashCode(this.shopId);
        int hashCode4 = this.status ? 1 : 0;
        int i = hashCode4;
        if (hashCode4 != 0) {
            i = 1;
        }
        return Long.hashCode(this.rowId) + ((((StringUtils2.combineFloatHash(this.additionalShippingCost, StringUtils2.combineFloatHash(this.price, ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i) * 31) + this.quantity) * 31, 31), 31) + this.combinationsCount) * 31) + this.assignedCategoriesCount) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductEditToShop(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", shopId=");
        sbA0.append(this.shopId);
        sbA0.append(", status=");
        sbA0.append(this.status);
        sbA0.append(", quantity=");
        sbA0.append(this.quantity);
        sbA0.append(", price=");
        sbA0.append(this.price);
        sbA0.append(", additionalShippingCost=");
        sbA0.append(this.additionalShippingCost);
        sbA0.append(", combinationsCount=");
        sbA0.append(this.combinationsCount);
        sbA0.append(", assignedCategoriesCount=");
        sbA0.append(this.assignedCategoriesCount);
        // rowId is printed under the label id.
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
