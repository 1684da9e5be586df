package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shop's edited values of a product, sent in ProductBasicDto.shops by save_product and copied
 * into the stored DbProductEditToShop / DbProductCarrier rows by ProductEditSaveTask. A null field
 * means "not changed". carrierIds replaces the shop's carriers (an empty list clears them).
 * The last constructor argument is the defaults mask: a set bit (1 << index) leaves that field null.
 */
public final class DeliveryTimeOption {
    @SerializedName("shop_id")
    private final long shopId;

    @SerializedName("status")
    private Boolean status;

    @SerializedName("quantity")
    private Integer quantity;

    @SerializedName("price")
    private Float price;

    @SerializedName("additional_shipping_cost")
    private Float additionalShippingCost;

    @SerializedName("carrier_ids")
    private List<Long> carrierIds;

    public DeliveryTimeOption(long shopId, Boolean status, Integer quantity, Float price, Float additionalShippingCost,
                              List<Long> carrierIds, int defaultsMask) {
        this.shopId = shopId;
        this.status = (defaultsMask & 0x2) != 0 ? null : status;
        this.quantity = (defaultsMask & 0x4) != 0 ? null : quantity;
        this.price = (defaultsMask & 0x8) != 0 ? null : price;
        this.additionalShippingCost = (defaultsMask & 0x10) != 0 ? null : additionalShippingCost;
        this.carrierIds = (defaultsMask & 0x20) != 0 ? null : carrierIds;
    }

    public final long getShopId() {
        return shopId;
    }

    public final Boolean getStatus() {
        return status;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final Integer getQuantity() {
        return quantity;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final Float getPrice() {
        return price;
    }

    public final void setPrice(Float price) {
        this.price = price;
    }

    public final Float getAdditionalShippingCost() {
        return additionalShippingCost;
    }

    public final void setAdditionalShippingCost(Float additionalShippingCost) {
        this.additionalShippingCost = additionalShippingCost;
    }

    public final List<Long> getCarrierIds() {
        return carrierIds;
    }

    public final void setCarrierIds(List<Long> carrierIds) {
        this.carrierIds = carrierIds;
    }
}
