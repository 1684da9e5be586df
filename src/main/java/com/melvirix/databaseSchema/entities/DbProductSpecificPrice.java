/*
 * Holds one specific-price entry for a product. The entry is scoped by shop, currency, country,
 * group, customer and combination ids, has an optional customer name and email, a float price and
 * reduction with a formatted reduction text, a tax flag, a reduction type, and an optional
 * availability window. equals compares all twenty-one fields, and hashCode combines them in the
 * same order. The second constructor reads only bit 1048576 of defaultsMask to decide whether the
 * id becomes 0, and then delegates to the first.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductSpecificPrice {

    public String connectionId;

    public long productId;

    public long specificPriceId;

    public long shopId;

    public long currencyId;

    public long countryId;

    public long groupId;

    public long customerId;

    /**
     * This name field and the two below it are nullable; equals treats two nulls as equal, and a
     * null hashes as 0.
     */
    public String customerFirstName;

    public String customerLastName;

    public String customerEmail;

    public long combinationId;

    /**
     * Compared with Float.compare rather than ==, so NaN equals NaN while 0.0f and -0.0f differ.
     * This matches Float.hashCode, which keeps equals and hashCode consistent.
     */
    public float price;

    public int fromQuantity;

    /**
     * Equality uses the same Float.compare rule as price.
     */
    public float reduction;

    /**
     * Required and non-null; it is stored alongside reduction with no check that the two agree.
     */
    public String formattedReduction;

    public boolean taxIncluded;

    /**
     * Required and non-null. Its hashCode is an enum's identity hash, so this class's hash values
     * can differ between JVM runs even for equal field values.
     */
    public ProductSpecificPriceReductionType reductionType;

    /**
     * Both ends of the window are nullable and are accepted as given, without any check on their
     * order.
     */
    public Long availableFrom;

    public Long availableTo;

    public long id;

    /**
     * Null checks cover connectionId, formattedReduction and reductionType only; the customer
     * fields and the window bounds may be null.
     */
    public DbProductSpecificPrice(String connectionId, long productId, long specificPriceId, long shopId, long currencyId, long countryId, long groupId, long customerId, String customerFirstName, String customerLastName, String customerEmail, long combinationId, float price, int fromQuantity, float reduction, String formattedReduction, boolean taxIncluded, ProductSpecificPriceReductionType reductionType, Long availableFrom, Long availableTo, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(formattedReduction, "formattedReduction");
        Intrinsics.checkNotNullParameter(reductionType, "reductionType");
        this.connectionId = connectionId;
        this.productId = productId;
        this.specificPriceId = specificPriceId;
        this.shopId = shopId;
        this.currencyId = currencyId;
        this.countryId = countryId;
        this.groupId = groupId;
        this.customerId = customerId;
        this.customerFirstName = customerFirstName;
        this.customerLastName = customerLastName;
        this.customerEmail = customerEmail;
        this.combinationId = combinationId;
        this.price = price;
        this.fromQuantity = fromQuantity;
        this.reduction = reduction;
        this.formattedReduction = formattedReduction;
        this.taxIncluded = taxIncluded;
        this.reductionType = reductionType;
        this.availableFrom = availableFrom;
        this.availableTo = availableTo;
        this.id = id;
    }

    /**
     * The mask bit differs from that of DbProductQuantitySettings. Worked cases: 1048576 yields id
     * 0, while 1024 keeps the given id here.
     */
    public DbProductSpecificPrice(String connectionId, long productId, long specificPriceId, long shopId, long currencyId, long countryId, long groupId, long customerId, String customerFirstName, String customerLastName, String customerEmail, long combinationId, float price, int fromQuantity, float reduction, String formattedReduction, boolean taxIncluded, ProductSpecificPriceReductionType reductionType, Long availableFrom, Long availableTo, long id, int defaultsMask) {
        // when the mask's id bit is set, the id falls back to 0
        this(connectionId, productId, specificPriceId, shopId, currencyId, countryId, groupId, customerId, customerFirstName, customerLastName, customerEmail, combinationId, price, fromQuantity, reduction, formattedReduction, taxIncluded, reductionType, availableFrom, availableTo, (defaultsMask & 1048576) != 0 ? 0L : id);
    }

    @Override
    public boolean equals(Object other) {
        // Equal references return true without comparing any field.
        if (this == other) {
            return true;
        }
        // A null argument or an object of another class returns false.
        if (!(other instanceof DbProductSpecificPrice)) {
            return false;
        }
        DbProductSpecificPrice dbProductSpecificPrice = (DbProductSpecificPrice) other;
        if (!Intrinsics.areEqual(this.connectionId, dbProductSpecificPrice.connectionId)) {
            return false;
        }
        if (this.productId != dbProductSpecificPrice.productId) {
            return false;
        }
        if (this.specificPriceId != dbProductSpecificPrice.specificPriceId) {
            return false;
        }
        if (this.shopId != dbProductSpecificPrice.shopId) {
            return false;
        }
        if (this.currencyId != dbProductSpecificPrice.currencyId) {
            return false;
        }
        if (this.countryId != dbProductSpecificPrice.countryId) {
            return false;
        }
        if (this.groupId != dbProductSpecificPrice.groupId) {
            return false;
        }
        if (this.customerId != dbProductSpecificPrice.customerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerFirstName, dbProductSpecificPrice.customerFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLastName, dbProductSpecificPrice.customerLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerEmail, dbProductSpecificPrice.customerEmail)) {
            return false;
        }
        if (this.combinationId != dbProductSpecificPrice.combinationId) {
            return false;
        }
        // Float.compare returns 0 only for matching values under its NaN and signed-zero rules.
        if (!(Float.compare(this.price, dbProductSpecificPrice.price) == 0)) {
            return false;
        }
        if (this.fromQuantity != dbProductSpecificPrice.fromQuantity) {
            return false;
        }
        if (!(Float.compare(this.reduction, dbProductSpecificPrice.reduction) == 0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedReduction, dbProductSpecificPrice.formattedReduction)) {
            return false;
        }
        if (this.taxIncluded != dbProductSpecificPrice.taxIncluded) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here.
        if (this.reductionType != dbProductSpecificPrice.reductionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableFrom, dbProductSpecificPrice.availableFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableTo, dbProductSpecificPrice.availableTo)) {
            return false;
        }
        return this.id == dbProductSpecificPrice.id;
    }

    @Override
    public int hashCode() {
        // Float fields enter the chain through Float.hashCode, and the booleans add 1 or 0, in the
        // same order as equals.
        return (((((((((((((((((((((((((((((((((((((((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31) + Long.hashCode(this.specificPriceId)) * 31) + Long.hashCode(this.shopId)) * 31) + Long.hashCode(this.currencyId)) * 31) + Long.hashCode(this.countryId)) * 31) + Long.hashCode(this.groupId)) * 31) + Long.hashCode(this.customerId)) * 31) + (this.customerFirstName == null ? 0 : this.customerFirstName.hashCode())) * 31) + (this.customerLastName == null ? 0 : this.customerLastName.hashCode())) * 31) + (this.customerEmail == null ? 0 : this.customerEmail.hashCode())) * 31) + Long.hashCode(this.combinationId)) * 31) + Float.hashCode(this.price)) * 31) + this.fromQuantity) * 31) + Float.hashCode(this.reduction)) * 31) + this.formattedReduction.hashCode()) * 31) + (this.taxIncluded ? 1 : 0)) * 31) + this.reductionType.hashCode()) * 31) + (this.availableFrom == null ? 0 : this.availableFrom.hashCode())) * 31) + (this.availableTo != null ? this.availableTo.hashCode() : 0)) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Floats print in Java's default float form, and null fields print as null.
        return "DbProductSpecificPrice(connectionId=" + this.connectionId + ", productId=" + this.productId + ", specificPriceId=" + this.specificPriceId + ", shopId=" + this.shopId + ", currencyId=" + this.currencyId + ", countryId=" + this.countryId + ", groupId=" + this.groupId + ", customerId=" + this.customerId + ", customerFirstName=" + this.customerFirstName + ", customerLastName=" + this.customerLastName + ", customerEmail=" + this.customerEmail + ", combinationId=" + this.combinationId + ", price=" + this.price + ", fromQuantity=" + this.fromQuantity + ", reduction=" + this.reduction + ", formattedReduction=" + this.formattedReduction + ", taxIncluded=" + this.taxIncluded + ", reductionType=" + this.reductionType + ", availableFrom=" + this.availableFrom + ", availableTo=" + this.availableTo + ", id=" + this.id + ')';
    }
}
