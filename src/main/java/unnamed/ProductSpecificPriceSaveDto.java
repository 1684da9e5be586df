/*
 * Request-body model of one product specific price: a product id plus optional scope ids (shop,
 * currency, country, group, customer, combination), price, quantity threshold, reduction and its
 * type, tax flag, availability window and customer display text. Annotated fields travel through
 * Gson under snake_case JSON keys; the customer name, email and formattedReduction fields carry no
 * annotation. Most fields are nullable and can be changed through setters. equals, hashCode and
 * toString cover all nineteen fields, so two instances with the same values act as the same map
 * key until one of them is mutated.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSpecificPriceSaveDto {

    /**
     * Gson writes this field under available_from and reads it back from that key. Under Gson's
     * default settings a null value is left out of the output.
     */
    @SerializedName("available_from")
    private Long availableFrom;

    @SerializedName("available_to")
    private Long availableTo;

    @SerializedName(value = "combination_id")
    private Long combinationId;

    @SerializedName(value = "country_id")
    private Long countryId;

    @SerializedName(value = "currency_id")
    private Long currencyId;

    public String customerEmail;

    public String customerFirstName;

    @SerializedName(value = "customer_id")
    private Long customerId;

    public String customerLastName;

    /**
     * Unlike the other text fields, this one holds an empty string rather than null when the
     * constructor finishes.
     */
    public String formattedReduction;

    /**
     * Integer keeps an unset quantity (null) distinct from a quantity of 0.
     */
    @SerializedName(value = "from_quantity")
    private Integer fromQuantity;

    @SerializedName(value = "group_id")
    private Long groupId;

    /**
     * price and reduction are Floats, so values are stored in single precision: 19.99 becomes the
     * nearest float, which prints as 19.99 but is not exactly that value.
     */
    @SerializedName(value = "price")
    private Float price;

    /**
     * The only primitive field, so it is never null and is always written to JSON; it has no
     * default bit in the constructor.
     */
    @SerializedName(value = "product_id")
    private long productId;

    @SerializedName(value = "reduction")
    private Float reduction;

    @SerializedName(value = "reduction_type")
    private String reductionType;

    @SerializedName(value = "shop_id")
    private Long shopId;

    @SerializedName(value = "specific_price_id")
    private Long specificPriceId;

    /**
     * Boolean with three states: true, false, or null when not chosen.
     */
    @SerializedName(value = "tax_included")
    private Boolean taxIncluded;

    /**
     * Arguments arrive in field order and defaultsMask marks which of them to replace. productId
     * is always taken as passed, and bit 0x1 is never tested.
     */
    public ProductSpecificPriceSaveDto(
            long productId,
            Long specificPriceId,
            Long shopId,
            Long currencyId,
            Long countryId,
            Long groupId,
            Long customerId,
            Long combinationId,
            Float price,
            Integer fromQuantity,
            Float reduction,
            Boolean taxIncluded,
            String reductionType,
            Long availableFrom,
            Long availableTo,
            String customerFirstName,
            String customerLastName,
            String customerEmail,
            String formattedReduction,
            int defaultsMask) {
        // a set bit in defaultsMask replaces the matching argument with its default value
        String reductionText = (defaultsMask & 0x40000) != 0 ? "" : formattedReduction;
        // formattedReduction defaults to "" rather than null and is then checked. With bit 0x40000
        // clear, a null argument throws NullPointerException before any field is assigned.
        Intrinsics.checkNotNullParameter(reductionText, "formattedReduction");
        this.productId = productId;
        // Each bit's value doubles with the argument's position: specificPriceId, the second
        // argument, uses 0x2, shopId uses 0x4, and so on up to customerEmail at 0x20000. For
        // example, mask 0x6 with specificPriceId 12 and shopId 3 stores null for both and keeps
        // every other argument.
        this.specificPriceId = (defaultsMask & 0x2) != 0 ? null : specificPriceId;
        this.shopId = (defaultsMask & 0x4) != 0 ? null : shopId;
        this.currencyId = (defaultsMask & 0x8) != 0 ? null : currencyId;
        this.countryId = (defaultsMask & 0x10) != 0 ? null : countryId;
        this.groupId = (defaultsMask & 0x20) != 0 ? null : groupId;
        this.customerId = (defaultsMask & 0x40) != 0 ? null : customerId;
        this.combinationId = (defaultsMask & 0x80) != 0 ? null : combinationId;
        // A set bit overrides a passed value: mask 0x100 with price 9.5f still stores null.
        this.price = (defaultsMask & 0x100) != 0 ? null : price;
        this.fromQuantity = (defaultsMask & 0x200) != 0 ? null : fromQuantity;
        this.reduction = (defaultsMask & 0x400) != 0 ? null : reduction;
        this.taxIncluded = (defaultsMask & 0x800) != 0 ? null : taxIncluded;
        this.reductionType = (defaultsMask & 0x1000) != 0 ? null : reductionType;
        this.availableFrom = (defaultsMask & 0x2000) != 0 ? null : availableFrom;
        this.availableTo = (defaultsMask & 0x4000) != 0 ? null : availableTo;
        this.customerFirstName = (defaultsMask & 0x8000) != 0 ? null : customerFirstName;
        this.customerLastName = (defaultsMask & 0x10000) != 0 ? null : customerLastName;
        this.customerEmail = (defaultsMask & 0x20000) != 0 ? null : customerEmail;
        this.formattedReduction = reductionText;
    }

    /**
     * A price of the product with nothing chosen yet: every field but productId is null, and
     * formattedReduction is "" (the edit screen starts from this and fills in what the user sets).
     */
    public ProductSpecificPriceSaveDto(Long productId) {
        // 0x7FFFE sets every bit from 0x2 through 0x40000, so each argument passed here is
        // replaced by its default. productId is unboxed from Long, so a null id throws
        // NullPointerException.
        this(productId, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, 0x7FFFE);
    }

    /**
     * Setters change fields that equals and hashCode read. Mutating an instance already stored as
     * a HashMap key or HashSet element leaves it in the wrong bucket, where lookups no longer find
     * it.
     */
    public final void setShopId(Long l) {
        this.shopId = l;
    }

    public final void setSpecificPriceId(Long l) {
        this.specificPriceId = l;
    }

    public final void setTaxIncluded(Boolean bool) {
        this.taxIncluded = bool;
    }

    public final void setPrice(Float f) {
        this.price = f;
    }

    public final void setFromQuantity(Integer num) {
        this.fromQuantity = num;
    }

    public final void setReduction(Float f) {
        this.reduction = f;
    }

    public final void setAvailableFrom(Long l) {
        this.availableFrom = l;
    }

    public final void setAvailableTo(Long l) {
        this.availableTo = l;
    }

    public final void setCurrencyId(Long l) {
        this.currencyId = l;
    }

    public final void setCountryId(Long l) {
        this.countryId = l;
    }

    public final void setGroupId(Long l) {
        this.groupId = l;
    }

    public final void setCustomerId(Long l) {
        this.customerId = l;
    }

    public final void setCombinationId(Long l) {
        this.combinationId = l;
    }

    public final void setReductionType(String str) {
        this.reductionType = str;
    }

    public String toString() {
        // Prints every field in constructor-argument order after the prefix
        // ProductSpecificPriceDto(, with unset fields as null, e.g.
        // ProductSpecificPriceDto(productId=5, specificPriceId=null, ..., formattedReduction=).
        StringBuilder newStringBuilder = StringUtils2.newStringBuilder("ProductSpecificPriceDto(productId=");
        newStringBuilder.append(this.productId);
        newStringBuilder.append(", specificPriceId=");
        newStringBuilder.append(this.specificPriceId);
        newStringBuilder.append(", shopId=");
        newStringBuilder.append(this.shopId);
        newStringBuilder.append(", currencyId=");
        newStringBuilder.append(this.currencyId);
        newStringBuilder.append(", countryId=");
        newStringBuilder.append(this.countryId);
        newStringBuilder.append(", groupId=");
        newStringBuilder.append(this.groupId);
        newStringBuilder.append(", customerId=");
        newStringBuilder.append(this.customerId);
        newStringBuilder.append(", combinationId=");
        newStringBuilder.append(this.combinationId);
        newStringBuilder.append(", price=");
        newStringBuilder.append(this.price);
        newStringBuilder.append(", fromQuantity=");
        newStringBuilder.append(this.fromQuantity);
        newStringBuilder.append(", reduction=");
        newStringBuilder.append(this.reduction);
        newStringBuilder.append(", taxIncluded=");
        newStringBuilder.append(this.taxIncluded);
        newStringBuilder.append(", reductionType=");
        newStringBuilder.append(this.reductionType);
        newStringBuilder.append(", availableFrom=");
        newStringBuilder.append(this.availableFrom);
        newStringBuilder.append(", availableTo=");
        newStringBuilder.append(this.availableTo);
        newStringBuilder.append(", customerFirstName=");
        newStringBuilder.append(this.customerFirstName);
        newStringBuilder.append(", customerLastName=");
        newStringBuilder.append(this.customerLastName);
        newStringBuilder.append(", customerEmail=");
        newStringBuilder.append(this.customerEmail);
        newStringBuilder.append(", formattedReduction=");
        return StringUtils2.appendAndClose(newStringBuilder, this.formattedReduction, ')');
    }

    /**
     * Compares all nineteen fields: productId by value and the rest with Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals. Floats therefore compare with
     * Float.equals, so NaN equals NaN but 0.0f and -0.0f differ.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductSpecificPriceSaveDto)) return false;
        ProductSpecificPriceSaveDto productSpecificPriceDto =
                (ProductSpecificPriceSaveDto) obj;
        if (this.productId != productSpecificPriceDto.productId) return false;
        if (!Intrinsics.areEqual(this.specificPriceId, productSpecificPriceDto.specificPriceId))
            return false;
        if (!Intrinsics.areEqual(this.shopId, productSpecificPriceDto.shopId))
            return false;
        if (!Intrinsics.areEqual(this.currencyId, productSpecificPriceDto.currencyId))
            return false;
        if (!Intrinsics.areEqual(this.countryId, productSpecificPriceDto.countryId))
            return false;
        if (!Intrinsics.areEqual(this.groupId, productSpecificPriceDto.groupId)) return false;
        if (!Intrinsics.areEqual(this.customerId, productSpecificPriceDto.customerId))
            return false;
        if (!Intrinsics.areEqual(this.combinationId, productSpecificPriceDto.combinationId))
            return false;
        if (!Intrinsics.areEqual(this.price, productSpecificPriceDto.price)) return false;
        if (!Intrinsics.areEqual(this.fromQuantity, productSpecificPriceDto.fromQuantity))
            return false;
        if (!Intrinsics.areEqual(this.reduction, productSpecificPriceDto.reduction))
            return false;
        if (!Intrinsics.areEqual(this.taxIncluded, productSpecificPriceDto.taxIncluded))
            return false;
        if (!Intrinsics.areEqual(this.reductionType, productSpecificPriceDto.reductionType))
            return false;
        if (!Intrinsics.areEqual(this.availableFrom, productSpecificPriceDto.availableFrom))
            return false;
        if (!Intrinsics.areEqual(this.availableTo, productSpecificPriceDto.availableTo))
            return false;
        if (!Intrinsics.areEqual(this.customerFirstName, productSpecificPriceDto.customerFirstName))
            return false;
        if (!Intrinsics.areEqual(this.customerLastName, productSpecificPriceDto.customerLastName))
            return false;
        if (!Intrinsics.areEqual(this.customerEmail, productSpecificPriceDto.customerEmail))
            return false;
        return Intrinsics.areEqual(this.formattedReduction, productSpecificPriceDto.formattedReduction);
    }

    public int hashCode() {
        // Folds the same fields equals reads, each multiplied in by 31, with null counting as 0
        // and int overflow wrapping, so equal objects hash alike. For the one-argument constructor
        // every nullable field is null and "" hashes to 0, so productId 7 gives 7 times 31
        // eighteen times, in wrapping int arithmetic.
        int hashCode = Long.hashCode(
                this.productId) * 31;
        Long l = this.specificPriceId;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.shopId;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.currencyId;
        int hashCode4 = (hashCode3 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.countryId;
        int hashCode5 = (hashCode4 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.groupId;
        int hashCode6 = (hashCode5 + (l5 == null ? 0 : l5.hashCode())) * 31;
        Long l6 = this.customerId;
        int hashCode7 = (hashCode6 + (l6 == null ? 0 : l6.hashCode())) * 31;
        Long l7 = this.combinationId;
        int hashCode8 = (hashCode7 + (l7 == null ? 0 : l7.hashCode())) * 31;
        Float f = this.price;
        int hashCode9 = (hashCode8 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.fromQuantity;
        int hashCode10 = (hashCode9 + (num == null ? 0 : num.hashCode())) * 31;
        Float f2 = this.reduction;
        int hashCode11 = (hashCode10 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Boolean bool = this.taxIncluded;
        int hashCode12 = (hashCode11 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.reductionType;
        int hashCode13 = (hashCode12 + (str == null ? 0 : str.hashCode())) * 31;
        Long l8 = this.availableFrom;
        int hashCode14 = (hashCode13 + (l8 == null ? 0 : l8.hashCode())) * 31;
        Long l9 = this.availableTo;
        int hashCode15 = (hashCode14 + (l9 == null ? 0 : l9.hashCode())) * 31;
        String str2 = this.customerFirstName;
        int hashCode16 = (hashCode15 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerLastName;
        int hashCode17 = (hashCode16 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customerEmail;
        // formattedReduction is hashed without a null check, relying on the non-null value the
        // constructor stores.
        return this.formattedReduction.hashCode() + ((hashCode17 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    public final Long getAvailableFrom() {
        return this.availableFrom;
    }

    public final Long getAvailableTo() {
        return this.availableTo;
    }

    public final Long getCombinationId() {
        return this.combinationId;
    }

    public final Long getCountryId() {
        return this.countryId;
    }

    public final Long getCurrencyId() {
        return this.currencyId;
    }

    public final Long getCustomerId() {
        return this.customerId;
    }

    public final Integer getFromQuantity() {
        return this.fromQuantity;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final Float getPrice() {
        return this.price;
    }

    /**
     * productId is private and has no setter, so this value is fixed once the instance is built.
     */
    public final long getProductId() {
        return this.productId;
    }

    public final Float getReduction() {
        return this.reduction;
    }

    public final String getReductionType() {
        return this.reductionType;
    }

    public final Long getShopId() {
        return this.shopId;
    }

    public final Long getSpecificPriceId() {
        return this.specificPriceId;
    }

    public final Boolean getTaxIncluded() {
        return this.taxIncluded;
    }
}
