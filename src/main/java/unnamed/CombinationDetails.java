/*
 * Holds one combination's stored details for one shop as a value object. The constructor takes the
 * query's columns, the getters hand them out, and equals, hashCode and toString all cover the same
 * twenty-one constructor fields. CombinationDetailsQuery gets an instance from the combination DAO
 * and only then sets images from a second query, so images starts null and, being outside equals
 * and hashCode, never changes equality. Every field is public and writable, so editing one after
 * the object is used as a hash key changes its hash.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in ProductCombinationDao_Impl (the columns it reads, in order).
 */
public final class CombinationDetails {
    /**
     * Compared first in equals with ==, so rows of different combinations fail before any string
     * is checked.
     */
    public long combinationId;
    public String name;
    public String code;
    public String location;
    public String ean13;
    public String isbn;
    public String upc;
    public boolean isDefault;
    public boolean combinationForDefaultProduct;
    public int quantity;
    public int minQuantity;
    /**
     * Boxed, so it can be null; equals compares it with Objects.equals, so two null dates match
     * and a null never throws.
     */
    public Long dbAvailableDate;
    /**
     * The four float fields are compared in equals with Float.compare rather than ==, so two NaN
     * values count as equal while 0.0f and -0.0f do not; with == the reverse would hold.
     */
    public float wholesalePrice;
    public float priceImpact;
    public float unitPriceImpact;
    public float weightImpact;
    public boolean lowStockAlert;
    public int lowStockThreshold;
    public String weightUnit;
    public String currencySymbol;
    public String cartVersion;
    /** The product's images, each marked selected when the combination shows it (filled by the repository's load). */
    public java.util.List<ProductCombinationImage> images;

    /**
     * Arguments must come in the query's column order, since swapping two same-typed arguments
     * (two Strings or two floats) still compiles and fills the wrong fields; images is not an
     * argument and stays null until set.
     */
    public CombinationDetails(long combinationId, String name, String code, String location, String ean13, String isbn, String upc, boolean isDefault, boolean combinationForDefaultProduct, int quantity, int minQuantity, Long dbAvailableDate, float wholesalePrice, float priceImpact, float unitPriceImpact, float weightImpact, boolean lowStockAlert, int lowStockThreshold, String weightUnit, String currencySymbol, String cartVersion) {
        this.combinationId = combinationId;
        this.name = name;
        this.code = code;
        this.location = location;
        this.ean13 = ean13;
        this.isbn = isbn;
        this.upc = upc;
        this.isDefault = isDefault;
        this.combinationForDefaultProduct = combinationForDefaultProduct;
        this.quantity = quantity;
        this.minQuantity = minQuantity;
        this.dbAvailableDate = dbAvailableDate;
        this.wholesalePrice = wholesalePrice;
        this.priceImpact = priceImpact;
        this.unitPriceImpact = unitPriceImpact;
        this.weightImpact = weightImpact;
        this.lowStockAlert = lowStockAlert;
        this.lowStockThreshold = lowStockThreshold;
        this.weightUnit = weightUnit;
        this.currencySymbol = currencySymbol;
        this.cartVersion = cartVersion;
    }

    public final long getCombinationId() {
        return combinationId;
    }

    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public final String getLocation() {
        return location;
    }

    public final String getEan13() {
        return ean13;
    }

    public final String getIsbn() {
        return isbn;
    }

    public final String getUpc() {
        return upc;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    public final boolean isCombinationForDefaultProduct() {
        return combinationForDefaultProduct;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final int getMinQuantity() {
        return minQuantity;
    }

    public final Long getDbAvailableDate() {
        return dbAvailableDate;
    }

    public final float getWholesalePrice() {
        return wholesalePrice;
    }

    public final float getPriceImpact() {
        return priceImpact;
    }

    public final float getUnitPriceImpact() {
        return unitPriceImpact;
    }

    public final float getWeightImpact() {
        return weightImpact;
    }

    public final boolean isLowStockAlert() {
        return lowStockAlert;
    }

    public final int getLowStockThreshold() {
        return lowStockThreshold;
    }

    public final String getWeightUnit() {
        return weightUnit;
    }

    public final String getCurrencySymbol() {
        return currencySymbol;
    }

    public final String getCartVersion() {
        return cartVersion;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; null or any other type is unequal because instanceof
        // fails on both.
        if (this == other) return true;
        if (!(other instanceof CombinationDetails)) return false;
        CombinationDetails that = (CombinationDetails) other;
        // Every field but images must match; strings and the date go through Objects.equals, so
        // nulls on both sides count as equal.
        return combinationId == that.combinationId
                && Objects.equals(name, that.name)
                && Objects.equals(code, that.code)
                && Objects.equals(location, that.location)
                && Objects.equals(ean13, that.ean13)
                && Objects.equals(isbn, that.isbn)
                && Objects.equals(upc, that.upc)
                && isDefault == that.isDefault
                && combinationForDefaultProduct == that.combinationForDefaultProduct
                && quantity == that.quantity
                && minQuantity == that.minQuantity
                && Objects.equals(dbAvailableDate, that.dbAvailableDate)
                && Float.compare(wholesalePrice, that.wholesalePrice) == 0
                && Float.compare(priceImpact, that.priceImpact) == 0
                && Float.compare(unitPriceImpact, that.unitPriceImpact) == 0
                && Float.compare(weightImpact, that.weightImpact) == 0
                && lowStockAlert == that.lowStockAlert
                && lowStockThreshold == that.lowStockThreshold
                && Objects.equals(weightUnit, that.weightUnit)
                && Objects.equals(currencySymbol, that.currencySymbol)
                && Objects.equals(cartVersion, that.cartVersion);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field, and Float.hashCode follows floatToIntBits, which agrees
        // with the Float.compare test in equals: NaN rows hash alike, while 0.0f and -0.0f rows,
        // unequal in equals, are free to hash apart. Leaving images out matches equals too.
        return Objects.hash(combinationId, name, code, location, ean13, isbn, upc, isDefault, combinationForDefaultProduct, quantity, minQuantity, dbAvailableDate, wholesalePrice, priceImpact, unitPriceImpact, weightImpact, lowStockAlert, lowStockThreshold, weightUnit, currencySymbol, cartVersion);
    }

    @Override
    public String toString() {
        // Prints each field as name=value in constructor order, a null as "null", and leaves
        // images out, for example CombinationDetails(combinationId=5, name=null, ...).
        return "CombinationDetails(" + "combinationId=" + combinationId + ", " + "name=" + name + ", " + "code=" + code + ", " + "location=" + location + ", " + "ean13=" + ean13 + ", " + "isbn=" + isbn + ", " + "upc=" + upc + ", " + "isDefault=" + isDefault + ", " + "combinationForDefaultProduct=" + combinationForDefaultProduct + ", " + "quantity=" + quantity + ", " + "minQuantity=" + minQuantity + ", " + "dbAvailableDate=" + dbAvailableDate + ", " + "wholesalePrice=" + wholesalePrice + ", " + "priceImpact=" + priceImpact + ", " + "unitPriceImpact=" + unitPriceImpact + ", " + "weightImpact=" + weightImpact + ", " + "lowStockAlert=" + lowStockAlert + ", " + "lowStockThreshold=" + lowStockThreshold + ", " + "weightUnit=" + weightUnit + ", " + "currencySymbol=" + currencySymbol + ", " + "cartVersion=" + cartVersion + ")";
    }
}
