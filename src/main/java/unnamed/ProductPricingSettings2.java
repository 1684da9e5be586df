/*
 * Holds one product's pricing values in public mutable fields and compares them by value. equals,
 * hashCode and toString all walk the fields in constructor parameter order, not declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPricingSettings2 {
    /**
     * The fields stay writable, so equality and hash use the values at call time. Changing a field
     * of an instance used as a map key or set element moves it to a different hash.
     */
    public float price;
    public String priority1;
    public String priority2;
    public String priority3;
    public String priority4;
    public float pricePerUnit;
    public boolean onSale;
    public String unity;
    public float wholesalePrice;
    public int specificPricesCount;
    public long taxRulesGroupId;
    public String currencySymbol;

    /**
     * The parameter order differs from the field declarations. Tax group and sale flag follow
     * price, and the four priorities come after the count. Each of the six String parameters is
     * rejected when null.
     */
    public ProductPricingSettings2(float price, long taxRulesGroupId, boolean onSale, float pricePerUnit, String unity, float wholesalePrice, int specificPricesCount, String priority1, String priority2, String priority3, String priority4, String currencySymbol) {
        Intrinsics.checkNotNullParameter(unity, "unity");
        Intrinsics.checkNotNullParameter(priority1, "priority1");
        Intrinsics.checkNotNullParameter(priority2, "priority2");
        Intrinsics.checkNotNullParameter(priority3, "priority3");
        Intrinsics.checkNotNullParameter(priority4, "priority4");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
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
        this.currencySymbol = currencySymbol;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPricingSettings2)) {
            return false;
        }
        ProductPricingSettings2 productPricingSettings = (ProductPricingSettings2) other;
        // The floats are compared with Float.compare, so two NaN values count as equal while 0.0f
        // and -0.0f do not. The Strings go through Intrinsics.areEqual, so two nulls count as
        // equal.
        if (!(Float.compare(this.price, productPricingSettings.price) == 0) || this.taxRulesGroupId != productPricingSettings.taxRulesGroupId || this.onSale != productPricingSettings.onSale || !(Float.compare(this.pricePerUnit, productPricingSettings.pricePerUnit) == 0) || !Intrinsics.areEqual(this.unity, productPricingSettings.unity) || !(Float.compare(this.wholesalePrice, productPricingSettings.wholesalePrice) == 0) || this.specificPricesCount != productPricingSettings.specificPricesCount || !Intrinsics.areEqual(this.priority1, productPricingSettings.priority1) || !Intrinsics.areEqual(this.priority2, productPricingSettings.priority2) || !Intrinsics.areEqual(this.priority3, productPricingSettings.priority3) || !Intrinsics.areEqual(this.priority4, productPricingSettings.priority4) || !Intrinsics.areEqual(this.currencySymbol, productPricingSettings.currencySymbol)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The running value starts from the price, tax group and sale flag. For example, price
        // 0.0f (bits 0), tax group 5 and onSale true give ((0*31+5)*31+1)*31 = 4836 before
        // pricePerUnit is folded in. Hashing the price through floatToIntBits agrees with the
        // Float.compare test in equals.
        int iB = (DataHelpers.hashFloat(this.wholesalePrice, DataHelpers.hashString(this.unity, DataHelpers.hashFloat(this.pricePerUnit, ((((Float.floatToIntBits(this.price) * 31) + Long.hashCode(this.taxRulesGroupId)) * 31) + (this.onSale ? 1 : 0)) * 31, 31), 31), 31) + this.specificPricesCount) * 31;
        int iT = DataHelpers.hashString(this.priority2, DataHelpers.hashString(this.priority1, iB, 31), 31);
        return this.currencySymbol.hashCode() + DataHelpers.hashString(this.priority4, DataHelpers.hashString(this.priority3, iT, 31), 31);
    }

    public String toString() {
        // The label printed is "ProductPricingSettings(" rather than the class name. The last call
        // gets the currency symbol and the closing parenthesis.
        StringBuilder sbA0 = DataHelpers.newBuilder("ProductPricingSettings(price=");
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
        sbA0.append(", currencySymbol=");
        return DataHelpers.appendAndFinish(sbA0, this.currencySymbol, ')');
    }
}
