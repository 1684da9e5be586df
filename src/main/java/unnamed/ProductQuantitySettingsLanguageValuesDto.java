/*
 * Gson DTO holding in-stock and out-of-stock labels for one shop and language. equals, hashCode
 * and toString all use all four fields, and both labels can be changed after construction.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantitySettingsLanguageValuesDto {
    @SerializedName("shop_id")
    private long shopId;
    @SerializedName("language_id")
    private long languageId;
    @SerializedName("label_in_stock")
    private String labelInStock;
    @SerializedName("label_out_of_stock")
    private String labelOutOfStock;

    public ProductQuantitySettingsLanguageValuesDto(long shopId, long languageId, String labelInStock, String labelOutOfStock, int mask) {
        String finalLabelInStock = labelInStock;
        String finalLabelOutOfStock = labelOutOfStock;
        // The mask bits override the label arguments. Bit 4 nulls the in-stock label and bit 8
        // nulls the out-of-stock label. For example, mask 12 nulls both, mask 4 nulls only
        // in-stock, and mask 0 keeps both. Other bits are ignored.
        if ((mask & 4) != 0) finalLabelInStock = null;
        if ((mask & 8) != 0) finalLabelOutOfStock = null;
        this.shopId = shopId;
        this.languageId = languageId;
        this.labelInStock = finalLabelInStock;
        this.labelOutOfStock = finalLabelOutOfStock;
    }

    public final String getLabelInStock() { return labelInStock; }
    public final String getLabelOutOfStock() { return labelOutOfStock; }
    public final long getLanguageId() { return languageId; }
    public final long getShopId() { return shopId; }

    /**
     * The labels feed equals and hashCode, so changing one on an instance that is already a
     * HashMap key or HashSet member makes lookups miss it.
     */
    public final void setLabelInStock(String newLabel) { labelInStock = newLabel; }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductQuantitySettingsLanguageValuesDto other)) return false;
        if (shopId != other.shopId) return false;
        if (languageId != other.languageId) return false;
        if (!Intrinsics.areEqual(labelInStock, other.labelInStock)) return false;
        if (!Intrinsics.areEqual(labelOutOfStock, other.labelOutOfStock)) return false;
        return true;
    }

    public final void setLabelOutOfStock(String newLabel) { labelOutOfStock = newLabel; }

    public int hashCode() {
        // Ids and labels are combined with a multiplier of 31, and a null label contributes 0. So
        // two DTOs that differ only by null versus a label get different hashes.
        int hash = Long.hashCode(shopId);
        hash = 31 * hash + Long.hashCode(languageId);
        hash = 31 * hash + (labelInStock == null ? 0 : labelInStock.hashCode());
        return 31 * hash + (labelOutOfStock != null ? labelOutOfStock.hashCode() : 0);
    }

    public String toString() {
        // The output looks like ProductQuantitySettingsLanguageValuesDto(shopId=1, languageId=2,
        // labelInStock=..., labelOutOfStock=...).
        StringBuilder sb = StringUtils2.newBuilder("ProductQuantitySettingsLanguageValuesDto(shopId=");
        sb.append(shopId).append(", languageId=").append(languageId).append(", labelInStock=");
        sb.append(labelInStock).append(", labelOutOfStock=").append(labelOutOfStock).append(')');
        return sb.toString();
    }
}
