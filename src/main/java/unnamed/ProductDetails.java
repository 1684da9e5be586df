/*
 * Value holder for one product's details, with field-by-field equals and a matching hashCode and
 * toString. Prices are kept as ready-formatted strings. The combinations list sits outside the
 * constructor and outside equals, hashCode and toString.
 */
package unnamed;

import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.List;
import java.util.Objects;

public final class ProductDetails {

    public long productId;
    public String productName;
    public long quantity;
    /**
     * Prices are stored as text, so equality compares the text rather than numeric values: "1.0"
     * and "1.00" make two objects unequal.
     */
    public String formattedRetailPrice;
    public int combinationsCount;
    public ProductType productType;
    public String formattedCostPrice;
    public String formattedWholesalePrice;
    public String reference;
    public String ean;
    public String upc;
    public String isbn;
    public int totalOrdered;
    public boolean status;
    public String shortDescription;
    public String description;
    public String url;
    public boolean isComplete;

    /**
     * Not set by the constructor, so it stays null until assigned; two objects that differ only
     * here still compare equal and hash alike.
     */
    public List<ProductImage> combinations;

    /**
     * Assigns every field except combinations; null strings are accepted, and hashCode treats them
     * as 0.
     */
    public ProductDetails(long productId, String productName, long quantity,
                          String formattedRetailPrice, int combinationsCount, ProductType productType,
                          String formattedCostPrice, String formattedWholesalePrice, String reference,
                          String ean, String upc, String isbn, int totalOrdered,
                          boolean status, String shortDescription, String description,
                          String url, boolean isComplete) {
        this.productId = productId;
        this.productName = productName;
        this.quantity = quantity;
        this.formattedRetailPrice = formattedRetailPrice;
        this.combinationsCount = combinationsCount;
        this.productType = productType;
        this.formattedCostPrice = formattedCostPrice;
        this.formattedWholesalePrice = formattedWholesalePrice;
        this.reference = reference;
        this.ean = ean;
        this.upc = upc;
        this.isbn = isbn;
        this.totalOrdered = totalOrdered;
        this.status = status;
        this.shortDescription = shortDescription;
        this.description = description;
        this.url = url;
        this.isComplete = isComplete;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. Strings go
     * through Objects.equals, so two nulls match, and productType is compared by identity with !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductDetails)) {
            return false;
        } else {
            ProductDetails that = (ProductDetails) other;
            if (this.productId != that.productId) {
                return false;
            } else if (!Objects.equals(this.productName, that.productName)) {
                return false;
            } else if (this.quantity != that.quantity) {
                return false;
            } else if (!Objects.equals(this.formattedRetailPrice, that.formattedRetailPrice)) {
                return false;
            } else if (this.combinationsCount != that.combinationsCount) {
                return false;
            } else if (this.productType != that.productType) {
                return false;
            } else if (!Objects.equals(this.formattedCostPrice, that.formattedCostPrice)) {
                return false;
            } else if (!Objects.equals(this.formattedWholesalePrice, that.formattedWholesalePrice)) {
                return false;
            } else if (!Objects.equals(this.reference, that.reference)) {
                return false;
            } else if (!Objects.equals(this.ean, that.ean)) {
                return false;
            } else if (!Objects.equals(this.upc, that.upc)) {
                return false;
            } else if (!Objects.equals(this.isbn, that.isbn)) {
                return false;
            } else if (this.totalOrdered != that.totalOrdered) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else if (!Objects.equals(this.shortDescription, that.shortDescription)) {
                return false;
            } else if (!Objects.equals(this.description, that.description)) {
                return false;
            } else if (!Objects.equals(this.url, that.url)) {
                return false;
            } else {
                return this.isComplete == that.isComplete;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields that equals compares, so equal objects get
        // equal hashes. For example, productId 1 starts the result at Long.hashCode(1) * 31 = 31.
        int result = Long.hashCode(this.productId) * 31;
        // productName goes through StringUtils2.hashStep, while every other string adds 0 when
        // null and its hashCode otherwise.
        result = StringUtils2.hashStep(this.productName, result, 31);
        result = (Long.hashCode(this.quantity) + result) * 31;
        String value = this.formattedRetailPrice;
        // Int fields such as combinationsCount are added directly before the next multiply by 31.
        result = ((result + (value == null ? 0 : value.hashCode())) * 31 + this.combinationsCount) * 31;
        // productType must be non-null here, since it has no null branch like the string fields.
        result = (this.productType.hashCode() + result) * 31;
        value = this.formattedCostPrice;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.formattedWholesalePrice;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.reference;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.ean;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.upc;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.isbn;
        result = ((result + (value == null ? 0 : value.hashCode())) * 31 + this.totalOrdered) * 31;
        // Booleans contribute 1 for true and 0 for false.
        result = (result + (this.status ? 1 : 0)) * 31;
        value = this.shortDescription;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.description;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.url;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        // The last field is added without a trailing multiply.
        return result + (this.isComplete ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // StringUtils2.closeToString receives the built prefix together with isComplete and the
        // closing ')'.
        return StringUtils2.closeToString
                (
                        builder.append("ProductDetails(productId=")
                                .append(this.productId).append(", productName=")
                                .append(this.productName)
                                .append(", quantity=")
                                .append(this.quantity)
                                .append(", formattedRetailPriceWithoutTax=")
                                .append((Object) this.formattedRetailPrice)
                                .append(", combinationsCount=")
                                .append(this.combinationsCount)
                                .append(", productType=")
                                .append(this.productType)
                                .append(", formattedCostPriceWithoutTax=")
                                .append((Object) this.formattedCostPrice)
                                .append("")
                                .append((Object) this.formattedWholesalePrice)
                                .append(", reference=")
                                .append((Object) this.reference)
                                .append("")
                                .append((Object) this.ean)
                                .append("")
                                .append((Object) this.upc)
                                .append("")
                                .append((Object) this.isbn)
                                .append(", totalOrdered=")
                                .append(this.totalOrdered)
                                .append(", status=")
                                .append(this.status).append(", shortDescription=")
                                .append((Object) this.shortDescription)
                                .append(", description=")
                                .append((Object) this.description)
                                .append(", url=")
                                .append((Object) this.url)
                                .append(", isComplete="),
                        this.isComplete, ')'
                );
    }

}
