/*
 * Holds one product's per-shop display options: visibility, order availability, price display,
 * online-only flag, condition and whether the condition is shown. It is keyed by connection, shop
 * and product id. The constructor requires the three strings to be non-null. equals and hashCode
 * walk the ten fields in the same order, so equal objects hash the same.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductOptionsToShop {

    public String connectionId;

    public long shopId;

    public long productId;

    public String visibility;

    public boolean availableForOrder;

    public boolean showPrice;

    public boolean onlineOnly;

    public String condition;

    public boolean showCondition;

    public long rowId;

    /**
     * shopId comes before productId here, the reverse of DbProductEditToShop. Both are long, so
     * swapping them at a call site still compiles and stores the ids in the wrong fields.
     */
    public DbProductOptionsToShop(
        String connectionId,
        long shopId,
        long productId,
        String visibility,
        boolean availableForOrder,
        boolean showPrice,
        boolean onlineOnly,
        String condition,
        boolean showCondition,
        long rowId
    ) {
        // The three required strings are passed with their parameter names to
        // StringUtils2.checkNotNullParameters, the same pairing the other classes give
        // Intrinsics.checkNotNullParameter one string at a time.
        StringUtils2.checkNotNullParameters(connectionId, "connectionId", visibility, "visibility", condition, "condition");
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.visibility = visibility;
        this.availableForOrder = availableForOrder;
        this.showPrice = showPrice;
        this.onlineOnly = onlineOnly;
        this.condition = condition;
        this.showCondition = showCondition;
        this.rowId = rowId;
    }

    /**
     * Compares all ten fields in declaration order, stopping at the first mismatch; visibility and
     * condition go through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductOptionsToShop)) {
            return false;
        }
        DbProductOptionsToShop dbProductOptionsToShop = (DbProductOptionsToShop) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductOptionsToShop.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductOptionsToShop.shopId) {
            return false;
        }
        if (this.productId != dbProductOptionsToShop.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, dbProductOptionsToShop.visibility)) {
            return false;
        }
        if (this.availableForOrder != dbProductOptionsToShop.availableForOrder) {
            return false;
        }
        if (this.showPrice != dbProductOptionsToShop.showPrice) {
            return false;
        }
        if (this.onlineOnly != dbProductOptionsToShop.onlineOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.condition, dbProductOptionsToShop.condition)) {
            return false;
        }
        if (this.showCondition != dbProductOptionsToShop.showCondition) {
            return false;
        }
        return this.rowId == dbProductOptionsToShop.rowId;
    }

    /**
     * Folds connectionId, shopId, productId and visibility, then the three flags as 1 or 0, then
     * condition and showCondition, multiplying by 31 after each one. Long.hashCode(rowId) is added
     * last. For example, with availableForOrder true, showPrice false and onlineOnly true, the
     * flags add 1, 0 and 1 in turn.
     */
    @Override
    public int hashCode() {
        int hashCode = this.connectionId.hashCode();
        int hashCode2 = Long.hashCode(this.shopId);
        int hashCode3 = Long.hashCode(this.productId);
        int hashCodeT = StringUtils2.combineStringHash(this.visibility, (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31), 31);
        int i = this.availableForOrder ? 1 : 0;
        int i2 = (hashCodeT + i) * 31;
        int i3 = this.showPrice ? 1 : 0;
        int i4 = (i2 + i3) * 31;
        int i5 = this.onlineOnly ? 1 : 0;
        return Long.hashCode(this.rowId) + ((StringUtils2.combineStringHash(this.condition, (i4 + i5) * 31, 31) + ((this.showCondition ? 1 : 0))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductOptionsToShop(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", shopId=");
        sbA0.append(this.shopId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", visibility=");
        sbA0.append(this.visibility);
        sbA0.append(", availableForOrder=");
        sbA0.append(this.availableForOrder);
        sbA0.append(", showPrice=");
        sbA0.append(this.showPrice);
        sbA0.append(", onlineOnly=");
        sbA0.append(this.onlineOnly);
        sbA0.append(", condition=");
        sbA0.append(this.condition);
        sbA0.append(", showCondition=");
        sbA0.append(this.showCondition);
        // rowId is printed under the label id.
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
