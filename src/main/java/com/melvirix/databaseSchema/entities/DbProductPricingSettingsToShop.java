/*
 * Holds one product's per-shop pricing settings: price, tax rules group, sale flag, unit price and
 * unit, wholesale price, the count of specific prices and four priority strings. It is keyed by
 * connection, shop and product id. The constructor rejects null for all six strings. equals
 * compares the three floats with Float.compare, and hashCode folds all fifteen fields in the same
 * order as equals.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductPricingSettingsToShop {

    public String connectionId;

    public long shopId;

    public long productId;

    public float price;

    public long taxRulesGroupId;

    public boolean onSale;

    public float pricePerUnit;

    public String unity;

    public float wholesalePrice;

    public int specificPricesCount;

    public String priority1;

    public String priority2;

    public String priority3;

    public String priority4;

    public long rowId;

    /**
     * shopId precedes productId, as in DbProductOptionsToShop. Both are long, so the compiler will
     * not catch a swapped pair. The three floats and specificPricesCount are stored without range
     * checks.
     */
    public DbProductPricingSettingsToShop(
        String connectionId,
        long shopId,
        long productId,
        float price,
        long taxRulesGroupId,
        boolean onSale,
        float pricePerUnit,
        String unity,
        float wholesalePrice,
        int specificPricesCount,
        String priority1,
        String priority2,
        String priority3,
        String priority4,
        long rowId
    ) {
        // Each check throws on a null argument before any field is assigned. All six string
        // parameters are required, so callers must pass an explicit value, even an empty one,
        // rather than null.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(unity, "unity");
        Intrinsics.checkNotNullParameter(priority1, "priority1");
        Intrinsics.checkNotNullParameter(priority2, "priority2");
        Intrinsics.checkNotNullParameter(priority3, "priority3");
        Intrinsics.checkNotNullParameter(priority4, "priority4");
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.price = price;
        this.taxRulesGroupId = taxRulesGroupId;
        this.onSale = onSale;
        this.pricePerUnit = pricePerUnit;
        this.unity = unity;
        this.wholesalePrice = wholesalePrice;
        this.specificPricesCount = specificPricesCount;
        this.priority1 = priority1;
        this.priority2 = priority2;
        this.priority3 = priority3;
        this.priority4 = priority4;
        this.rowId = rowId;
    }

    /**
     * Fields are compared in declaration order and the method stops at the first mismatch. price,
     * pricePerUnit and wholesalePrice use Float.compare, so NaN equals NaN and 0.0f is not equal
     * to -0.0f.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbProductPricingSettingsToShop)) {
            return false;
        }
        DbProductPricingSettingsToShop dbProductPricingSettingsToShop = (DbProductPricingSettingsToShop) obj;
        if (!Intrinsics.areEqual(this.connectionId, dbProductPricingSettingsToShop.connectionId)) {
            return false;
        }
        if (this.shopId != dbProductPricingSettingsToShop.shopId) {
            return false;
        }
        if (this.productId != dbProductPricingSettingsToShop.productId) {
            return false;
        }
        if (!(Float.compare(this.price, dbProductPricingSettingsToShop.price) == 0)) {
            return false;
        }
        if (this.taxRulesGroupId != dbProductPricingSettingsToShop.taxRulesGroupId) {
            return false;
        }
        if (this.onSale != dbProductPricingSettingsToShop.onSale) {
            return false;
        }
        if (!(Float.compare(this.pricePerUnit, dbProductPricingSettingsToShop.pricePerUnit) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unity, dbProductPricingSettingsToShop.unity)) {
            return false;
        }
        if (!(Float.compare(this.wholesalePrice, dbProductPricingSettingsToShop.wholesalePrice) == 0)) {
            return false;
        }
        if (this.specificPricesCount != dbProductPricingSettingsToShop.specificPricesCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority1, dbProductPricingSettingsToShop.priority1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority2, dbProductPricingSettingsToShop.priority2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority3, dbProductPricingSettingsToShop.priority3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority4, dbProductPricingSettingsToShop.priority4)) {
            return false;
        }
        return this.rowId == dbProductPricingSettingsToShop.rowId;
    }

    /**
     * Read from the innermost call outward: connectionId, shopId and productId, then price,
     * taxRulesGroupId and onSale as 1 or 0. Next come pricePerUnit, unity, wholesalePrice and
     * specificPricesCount, then priority1 through priority4. Each step multiplies by 31, and
     * Long.hashCode(rowId) is added last, matching the order in equals.
     */
    @Override
    public int hashCode() {
        return Long.hashCode(this.rowId) + StringUtils2.combineStringHash(this.priority4, StringUtils2.combineStringHash(this.priority3, StringUtils2.combineStringHash(this.priority2, StringUtils2.combineStringHash(this.priority1, (StringUtils2.combineFloatHash(this.wholesalePrice, StringUtils2.combineStringHash(this.unity, StringUtils2.combineFloatHash(this.pricePerUnit, (((Long.hashCode(this.taxRulesGroupId) + StringUtils2.combineFloatHash(this.price, ((((this.connectionId.hashCode() * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.productId)) * 31, 31)) * 31) + (this.onSale ? 1 : 0)) * 31, 31), 31), 31) + this.specificPricesCount) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sbA0 = StringUtils2.newBuilder("DbProductPricingSettingsToShop(connectionId=");
        sbA0.append(this.connectionId);
        sbA0.append(", shopId=");
        sbA0.append(this.shopId);
        sbA0.append(", productId=");
        sbA0.append(this.productId);
        sbA0.append(", price=");
        sbA0.append(this.price);
        sbA0.append(", taxRulesGroupId=");
        sbA0.append(this.taxRulesGroupId);
        sbA0.append(", onSale=");
        sbA0.append(this.onSale);
        sbA0.append(", pricePerUnit=");
        sbA0.append(this.pricePerUnit);
        sbA0.append(", unity=");
        sbA0.append(this.unity);
        sbA0.append(", wholesalePrice=");
        sbA0.append(this.wholesalePrice);
        sbA0.append(", specificPricesCount=");
        sbA0.append(this.specificPricesCount);
        sbA0.append(", priority1=");
        sbA0.append(this.priority1);
        sbA0.append(", priority2=");
        sbA0.append(this.priority2);
        sbA0.append(", priority3=");
        sbA0.append(this.priority3);
        sbA0.append(", priority4=");
        sbA0.append(this.priority4);
        // rowId is printed under the label id.
        sbA0.append(", id=");
        return StringUtils2.finishWithLong(sbA0, this.rowId, ')');
    }
}
