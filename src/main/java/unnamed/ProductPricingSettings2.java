package unnamed;

import java.util.Objects;

/**
 * One row of a query in ShopPricingSettingsDaoImpl (the columns it reads, in order).
 */
public final class ProductPricingSettings2 {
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
    public String currencySymbol;

    public ProductPricingSettings2(float price, long taxRulesGroupId, boolean onSale, float pricePerUnit, String unity, float wholesalePrice, int specificPricesCount, String priority1, String priority2, String priority3, String priority4, String currencySymbol) {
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

    public final float getPrice() {
        return price;
    }

    public final long getTaxRulesGroupId() {
        return taxRulesGroupId;
    }

    public final boolean isOnSale() {
        return onSale;
    }

    public final float getPricePerUnit() {
        return pricePerUnit;
    }

    public final String getUnity() {
        return unity;
    }

    public final float getWholesalePrice() {
        return wholesalePrice;
    }

    public final int getSpecificPricesCount() {
        return specificPricesCount;
    }

    public final String getPriority1() {
        return priority1;
    }

    public final String getPriority2() {
        return priority2;
    }

    public final String getPriority3() {
        return priority3;
    }

    public final String getPriority4() {
        return priority4;
    }

    public final String getCurrencySymbol() {
        return currencySymbol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductPricingSettings2)) return false;
        ProductPricingSettings2 that = (ProductPricingSettings2) other;
        return Float.compare(price, that.price) == 0
                && taxRulesGroupId == that.taxRulesGroupId
                && onSale == that.onSale
                && Float.compare(pricePerUnit, that.pricePerUnit) == 0
                && Objects.equals(unity, that.unity)
                && Float.compare(wholesalePrice, that.wholesalePrice) == 0
                && specificPricesCount == that.specificPricesCount
                && Objects.equals(priority1, that.priority1)
                && Objects.equals(priority2, that.priority2)
                && Objects.equals(priority3, that.priority3)
                && Objects.equals(priority4, that.priority4)
                && Objects.equals(currencySymbol, that.currencySymbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(price, taxRulesGroupId, onSale, pricePerUnit, unity, wholesalePrice, specificPricesCount, priority1, priority2, priority3, priority4, currencySymbol);
    }

    @Override
    public String toString() {
        return "ProductPricingSettings2(" + "price=" + price + ", " + "taxRulesGroupId=" + taxRulesGroupId + ", " + "onSale=" + onSale + ", " + "pricePerUnit=" + pricePerUnit + ", " + "unity=" + unity + ", " + "wholesalePrice=" + wholesalePrice + ", " + "specificPricesCount=" + specificPricesCount + ", " + "priority1=" + priority1 + ", " + "priority2=" + priority2 + ", " + "priority3=" + priority3 + ", " + "priority4=" + priority4 + ", " + "currencySymbol=" + currencySymbol + ")";
    }
}
