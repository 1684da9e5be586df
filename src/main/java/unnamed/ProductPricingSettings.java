/*
 * Holds one shop's pricing update for a product, serialized by Gson under snake_case keys. Every
 * field except the shop id is nullable and has a setter, and a constructor bit mask can force
 * chosen fields to null. equals, hashCode and toString all cover the same twelve fields, so two
 * instances with the same values compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPricingSettings {

    /**
     * shopId is a primitive long, so unlike the other fields it can never be null and no mask bit
     * touches it.
     */
    @SerializedName("shop_id")
    private long shopId;

    /**
     * Stored as a boxed Float, so null is possible, and Gson leaves null fields out when
     * serializing with its default settings.
     */
    @SerializedName("price")
    private Float price;

    @SerializedName("tax_rules_group_id")
    private Long taxRulesGroupId;

    @SerializedName("on_sale")
    private Boolean onSale;

    @SerializedName("price_per_unit")
    private Float pricePerUnit;

    @SerializedName("unity")
    private String unity;

    @SerializedName("wholesale_price")
    private Float wholesalePrice;

    @SerializedName("priority1")
    private String priority1;

    @SerializedName("priority2")
    private String priority2;

    @SerializedName("priority3")
    private String priority3;

    @SerializedName("priority4")
    private String priority4;

    @SerializedName("apply_to_all_products")
    private Boolean applyToAllProducts;

    /**
     * Bit 0x1 is never tested because shopId cannot be nulled; bits 0x2 through 0x800 follow the
     * parameter order from price to applyToAllProducts.
     */
    public ProductPricingSettings(long shopId, Float price, Long taxRulesGroupId, Boolean onSale,
                                  Float pricePerUnit, String unity, Float wholesalePrice, String priority1,
                                  String priority2, String priority3, String priority4,
                                  Boolean applyToAllProducts, int defaultsMask) {
        // A set bit in defaultsMask leaves the matching property null
        this.shopId = shopId;
        // For example, a mask of 0x6 (0x2 | 0x4) stores null for price and taxRulesGroupId and
        // keeps the other arguments as given.
        this.price = (defaultsMask & 0x2) != 0 ? null : price;
        this.taxRulesGroupId = (defaultsMask & 0x4) != 0 ? null : taxRulesGroupId;
        this.onSale = (defaultsMask & 0x8) != 0 ? null : onSale;
        this.pricePerUnit = (defaultsMask & 0x10) != 0 ? null : pricePerUnit;
        this.unity = (defaultsMask & 0x20) != 0 ? null : unity;
        this.wholesalePrice = (defaultsMask & 0x40) != 0 ? null : wholesalePrice;
        this.priority1 = (defaultsMask & 0x80) != 0 ? null : priority1;
        this.priority2 = (defaultsMask & 0x100) != 0 ? null : priority2;
        this.priority3 = (defaultsMask & 0x200) != 0 ? null : priority3;
        this.priority4 = (defaultsMask & 0x400) != 0 ? null : priority4;
        this.applyToAllProducts = (defaultsMask & 0x800) != 0 ? null : applyToAllProducts;
    }

    /**
     * Each getter returns the stored box unchanged, so callers must handle null for every field
     * except shopId.
     */
    public final Boolean getApplyToAllProducts() {
        return applyToAllProducts;
    }

    public final Boolean getOnSale() {
        return onSale;
    }

    public final Float getPrice() {
        return price;
    }

    public final Float getPricePerUnit() {
        return pricePerUnit;
    }

    public final String getPriority1() {
        return priority1;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks reference equality first, then compares shopId by value and each boxed field with
        // null-safe equality, where two nulls match and null never matches a value.
        if (this == obj) return true;
        if (!(obj instanceof ProductPricingSettings)) return false;
        ProductPricingSettings other = (ProductPricingSettings) obj;
        if (this.shopId != other.shopId) return false;
        // Float equality goes through Float.equals, which compares bit patterns: 0.0f and -0.0f
        // count as different and NaN matches NaN.
        if (!Intrinsics.areEqual(this.price, other.price)) return false;
        if (!Intrinsics.areEqual(taxRulesGroupId, other.taxRulesGroupId)) return false;
        if (!Intrinsics.areEqual(onSale, other.onSale)) return false;
        if (!Intrinsics.areEqual(pricePerUnit, other.pricePerUnit)) return false;
        if (!Intrinsics.areEqual(unity, other.unity)) return false;
        if (!Intrinsics.areEqual(wholesalePrice, other.wholesalePrice)) return false;
        if (!Intrinsics.areEqual(priority1, other.priority1)) return false;
        if (!Intrinsics.areEqual(priority2, other.priority2)) return false;
        if (!Intrinsics.areEqual(priority3, other.priority3)) return false;
        if (!Intrinsics.areEqual(priority4, other.priority4)) return false;
        if (!Intrinsics.areEqual(applyToAllProducts, other.applyToAllProducts)) return false;
        return true;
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

    @Override
    public int hashCode() {
        // Starts from the shopId hash and folds in each field by multiplying by 31 and adding,
        // with null adding 0, in the same field order as equals. For example, shopId 1 with all
        // other fields null gives 1 × 31 to the 11th power, wrapped to the int range.
        int result = Long.hashCode(shopId);
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + (taxRulesGroupId == null ? 0 : taxRulesGroupId.hashCode());
        result = 31 * result + (onSale == null ? 0 : onSale.hashCode());
        result = 31 * result + (pricePerUnit == null ? 0 : pricePerUnit.hashCode());
        result = 31 * result + (unity == null ? 0 : unity.hashCode());
        result = 31 * result + (wholesalePrice == null ? 0 : wholesalePrice.hashCode());
        result = 31 * result + (priority1 == null ? 0 : priority1.hashCode());
        result = 31 * result + (priority2 == null ? 0 : priority2.hashCode());
        result = 31 * result + (priority3 == null ? 0 : priority3.hashCode());
        result = 31 * result + (priority4 == null ? 0 : priority4.hashCode());
        result = 31 * result + (applyToAllProducts == null ? 0 : applyToAllProducts.hashCode());
        return result;
    }

    public final long getShopId() {
        return shopId;
    }

    public final Long getTaxRulesGroupId() {
        return taxRulesGroupId;
    }

    public final String getUnity() {
        return unity;
    }

    public final Float getWholesalePrice() {
        return wholesalePrice;
    }

    /**
     * Each setter replaces or clears one field after construction; shopId has no setter and stays
     * as constructed.
     */
    public final void setApplyToAllProducts(Boolean bool) {
        this.applyToAllProducts = bool;
    }

    public final void setOnSale(Boolean bool) {
        this.onSale = bool;
    }

    public final void setPrice(Float f) {
        this.price = f;
    }

    public final void setPricePerUnit(Float f) {
        this.pricePerUnit = f;
    }

    public final void setPriority1(String str) {
        this.priority1 = str;
    }

    public final void setPriority2(String str) {
        this.priority2 = str;
    }

    public final void setPriority3(String str) {
        this.priority3 = str;
    }

    public final void setPriority4(String str) {
        this.priority4 = str;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under the label ProductPricingSettingsToShopDto;
        // null fields print as null.
        StringBuilder builder = StringUtils2.newBuilder("ProductPricingSettingsToShopDto(shopId=");
        builder.append(shopId);
        builder.append(", price=");
        builder.append(price);
        builder.append(", taxRulesGroupId=");
        builder.append(taxRulesGroupId);
        builder.append(", onSale=");
        builder.append(onSale);
        builder.append(", pricePerUnit=");
        builder.append(pricePerUnit);
        builder.append(", unity=");
        builder.append((Object)unity);
        builder.append(", wholesalePrice=");
        builder.append(wholesalePrice);
        builder.append(", priority1=");
        builder.append((Object)priority1);
        builder.append(", priority2=");
        builder.append((Object)priority2);
        builder.append(", priority3=");
        builder.append((Object)priority3);
        builder.append(", priority4=");
        builder.append((Object)priority4);
        builder.append(", applyToAllProducts=");
        builder.append(applyToAllProducts);
        builder.append(')');
        return builder.toString();
    }

    public final void setTaxRulesGroupId(Long l) {
        this.taxRulesGroupId = l;
    }

    public final void setUnity(String str) {
        this.unity = str;
    }

    public final void setWholesalePrice(Float f) {
        this.wholesalePrice = f;
    }
}
