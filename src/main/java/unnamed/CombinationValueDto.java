/*
 * Carries one shop's edits to a combination: each field maps by its annotation to a snake_case
 * JSON key, and every field but shopId is a boxed type so it can hold null. An entry is usually
 * built with all values null, as CombinationShopValue.of does with mask 0, and then filled through
 * the setters as the screen's field watchers write each edited value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One shop's values of a combination, sent inside CombinationDto.shops by save_product_combination.
 * Every field but shopId is nullable: null means "not changed", so only edited values are sent and
 * ProductCombinationRepository.applyCombinationUpdate copies only the non-null ones into the stored
 * DbProductCombinationToShop. Shop id -1 means "every shop of the combination".
 * The last constructor argument is the defaults mask: a set bit (1 << index) leaves that field null.
 */
public final class CombinationValueDto {
    /**
     * Primitive and without a setter, so the mask never clears it and an entry keeps the shop it
     * was made for; CombinationShopValue.of finds an entry by comparing this value.
     */
    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("is_default")
    private Boolean isDefault;

    @SerializedName("default_on_combination")
    private Boolean defaultOnCombination;

    /**
     * The JSON key differs from the field name; the annotation, not the field name, decides what
     * key is sent.
     */
    @SerializedName("min_quantity_for_sale")
    private Integer minQuantity;

    @SerializedName("available_date")
    private Long availableDate;

    @SerializedName("low_stock_threshold")
    private Integer lowStockThreshold;

    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("low_stock_alert")
    private Boolean lowStockAlert;

    /**
     * The float fields take what CombinationShopValue.floatOf returns: an empty field or a lone
     * "." gives 0, while a lone "-" gives null.
     */
    @SerializedName("wholesale_price")
    private Float wholesalePrice;

    @SerializedName("weight_impact")
    private Float weightImpact;

    @SerializedName("unit_price_impact")
    private Float unitPriceImpact;

    @SerializedName("price_impact")
    private Float priceImpact;

    /**
     * The mask's bit positions follow argument positions: the value at position i is dropped when
     * bit i is set, with shopId at position 0, so bit 0 is never read.
     */
    public CombinationValueDto(long shopId, Boolean isDefault, Boolean defaultOnCombination, Integer minQuantity,
                               Long availableDate, Integer lowStockThreshold, Integer quantity, Boolean lowStockAlert,
                               Float wholesalePrice, Float weightImpact, Float unitPriceImpact, Float priceImpact,
                               int defaultsMask) {
        this.shopId = shopId;
        // Example: mask 0x840 has bits 6 and 11 set, so quantity and priceImpact become null
        // whatever was passed, and every other field keeps its argument.
        this.isDefault = (defaultsMask & 0x2) != 0 ? null : isDefault;
        this.defaultOnCombination = (defaultsMask & 0x4) != 0 ? null : defaultOnCombination;
        this.minQuantity = (defaultsMask & 0x8) != 0 ? null : minQuantity;
        this.availableDate = (defaultsMask & 0x10) != 0 ? null : availableDate;
        this.lowStockThreshold = (defaultsMask & 0x20) != 0 ? null : lowStockThreshold;
        this.quantity = (defaultsMask & 0x40) != 0 ? null : quantity;
        this.lowStockAlert = (defaultsMask & 0x80) != 0 ? null : lowStockAlert;
        this.wholesalePrice = (defaultsMask & 0x100) != 0 ? null : wholesalePrice;
        this.weightImpact = (defaultsMask & 0x200) != 0 ? null : weightImpact;
        this.unitPriceImpact = (defaultsMask & 0x400) != 0 ? null : unitPriceImpact;
        this.priceImpact = (defaultsMask & 0x800) != 0 ? null : priceImpact;
    }

    /**
     * Setters accept null, which clears a value written earlier; a watcher passing a failed parse
     * from CombinationShopValue.intOf or floatOf therefore undoes that field's previous edit.
     */
    public final void setMinQuantity(Integer minQuantity) {
        this.minQuantity = minQuantity;
    }

    public final void setLowStockThreshold(Integer lowStockThreshold) {
        this.lowStockThreshold = lowStockThreshold;
    }

    public final void setWholesalePrice(Float wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public final void setWeightImpact(Float weightImpact) {
        this.weightImpact = weightImpact;
    }

    public final long getShopId() {
        return shopId;
    }

    public final Boolean getIsDefault() {
        return isDefault;
    }

    public final void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final Boolean getDefaultOnCombination() {
        return defaultOnCombination;
    }

    public final void setDefaultOnCombination(Boolean defaultOnCombination) {
        this.defaultOnCombination = defaultOnCombination;
    }

    public final Integer getMinQuantity() {
        return minQuantity;
    }

    public final Long getAvailableDate() {
        return availableDate;
    }

    public final void setAvailableDate(Long availableDate) {
        this.availableDate = availableDate;
    }

    public final Integer getLowStockThreshold() {
        return lowStockThreshold;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final Boolean getLowStockAlert() {
        return lowStockAlert;
    }

    public final void setLowStockAlert(Boolean lowStockAlert) {
        this.lowStockAlert = lowStockAlert;
    }

    public final Float getWholesalePrice() {
        return wholesalePrice;
    }

    public final Float getWeightImpact() {
        return weightImpact;
    }

    public final Float getUnitPriceImpact() {
        return unitPriceImpact;
    }

    public final void setUnitPriceImpact(Float unitPriceImpact) {
        this.unitPriceImpact = unitPriceImpact;
    }

    /**
     * Getters return the boxed value as stored, so a caller must check for null before unboxing
     * it.
     */
    public final Float getPriceImpact() {
        return priceImpact;
    }

    public final void setPriceImpact(Float priceImpact) {
        this.priceImpact = priceImpact;
    }
}
