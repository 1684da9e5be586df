/*
 * Mutable holder for every value of one specific-price edit: shop, currency, country, group and
 * customer ids, customer details, combination, price, quantity threshold, reduction, tax flag,
 * reduction type, availability window and currency symbol. equals, hashCode and toString are
 * value-based over all seventeen fields. They read the public fields at call time, so changing a
 * field on an instance already held in a hash-based collection leaves it filed under its old hash.
 * The constructor stores its arguments without any checks.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpecificPriceEdit {
    public long shopId;
    public long currencyId;
    public long countryId;
    public long groupId;
    public long customerId;
    /**
     * The customer name and email may be null; equals and hashCode both handle null for these
     * three fields.
     */
    public String customerFirstName;
    public String customerLastName;
    public String customerEmail;
    public long combinationId;
    public float price;
    public int fromQuantity;
    public float reduction;
    public boolean taxIncluded;
    public ProductSpecificPriceReductionType reductionType;
    /**
     * A null bound is compared null-safely in equals and hashes as 0.
     */
    public Long availableFrom;
    public Long availableTo;
    public String currencySymbol;

    public ProductSpecificPriceEdit(long shopId, long currencyId, long countryId, long groupId, long customerId, String customerFirstName, String customerLastName, String customerEmail, long combinationId, float price, int fromQuantity, float reduction, boolean taxIncluded, ProductSpecificPriceReductionType reductionType, Long availableFrom, Long availableTo, String currencySymbol) {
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
        this.taxIncluded = taxIncluded;
        this.reductionType = reductionType;
        this.availableFrom = availableFrom;
        this.availableTo = availableTo;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductSpecificPriceEdit)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        ProductSpecificPriceEdit productSpecificPriceEdit = (ProductSpecificPriceEdit)object;
        if (this.shopId != productSpecificPriceEdit.shopId) {
            return false;
        }
        if (this.currencyId != productSpecificPriceEdit.currencyId) {
            return false;
        }
        if (this.countryId != productSpecificPriceEdit.countryId) {
            return false;
        }
        if (this.groupId != productSpecificPriceEdit.groupId) {
            return false;
        }
        if (this.customerId != productSpecificPriceEdit.customerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerFirstName, productSpecificPriceEdit.customerFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerLastName, productSpecificPriceEdit.customerLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerEmail, productSpecificPriceEdit.customerEmail)) {
            return false;
        }
        if (this.combinationId != productSpecificPriceEdit.combinationId) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (!(Float.compare(this.price, productSpecificPriceEdit.price) == 0)) {
            return false;
        }
        if (this.fromQuantity != productSpecificPriceEdit.fromQuantity) {
            return false;
        }
        if (!(Float.compare(this.reduction, productSpecificPriceEdit.reduction) == 0)) {
            return false;
        }
        if (this.taxIncluded != productSpecificPriceEdit.taxIncluded) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough.
        if (this.reductionType != productSpecificPriceEdit.reductionType) {
            return false;
        }
        // Boxed Longs are compared by value here; == on Long objects would compare references
        // instead.
        if (!Intrinsics.areEqual(this.availableFrom, productSpecificPriceEdit.availableFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableTo, productSpecificPriceEdit.availableTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySymbol, productSpecificPriceEdit.currencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain: each step multiplies the running value by 31 and adds the
        // next field's hash, with nullable strings contributing 0 when null; int overflow simply
        // wraps.
        int n = (((((((((((Long.hashCode(this.shopId) * 31 + Long.hashCode(this.currencyId)) * 31 + Long.hashCode(this.countryId)) * 31 + Long.hashCode(this.groupId)) * 31 + Long.hashCode(this.customerId)) * 31 + (this.customerFirstName == null ? 0 : this.customerFirstName.hashCode())) * 31 + (this.customerLastName == null ? 0 : this.customerLastName.hashCode())) * 31 + (this.customerEmail == null ? 0 : this.customerEmail.hashCode())) * 31 + Long.hashCode(this.combinationId)) * 31 + Float.hashCode(this.price)) * 31 + Integer.hashCode(this.fromQuantity)) * 31 + Float.hashCode(this.reduction)) * 31;
        // taxIncluded contributes 1 when true and 0 when false.
        boolean bl = this.taxIncluded;
        // reductionType and currencySymbol are hashed without a null check, so hashCode requires
        // both to be non-null and throws NullPointerException otherwise.
        return ((((n + (bl ? 1 : 0)) * 31 + this.reductionType.hashCode()) * 31 + (this.availableFrom == null ? 0 : this.availableFrom.hashCode())) * 31 + (this.availableTo == null ? 0 : this.availableTo.hashCode())) * 31 + this.currencySymbol.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null string field prints as "null".
        return "ProductSpecificPriceEdit(shopId=" + this.shopId + ", currencyId=" + this.currencyId + ", countryId=" + this.countryId + ", groupId=" + this.groupId + ", customerId=" + this.customerId + ", customerFirstName=" + this.customerFirstName + ", customerLastName=" + this.customerLastName + ", customerEmail=" + this.customerEmail + ", combinationId=" + this.combinationId + ", price=" + this.price + ", fromQuantity=" + this.fromQuantity + ", reduction=" + this.reduction + ", taxIncluded=" + this.taxIncluded + ", reductionType=" + (Object)this.reductionType + ", availableFrom=" + this.availableFrom + ", availableTo=" + this.availableTo + ", currencySymbol=" + this.currencySymbol + ')';
    }
}
