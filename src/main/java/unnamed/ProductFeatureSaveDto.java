/*
 * Mutable Gson DTO for saving a product's feature: a product id plus an optional feature id,
 * feature value id and list of per-language custom values, with equality and hashing over all four
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFeatureSaveDto {

    /**
     * Bits 2, 4 and 8 of i force featureId, featureValueId and customValues to null, whatever was
     * passed; bit 1 is not checked, and productId is always kept. For example, i = 14 sets all
     * three to null, while i = 0 keeps every argument.
     */
    public ProductFeatureSaveDto(long j, Long l, Long l2, List list, int i) {
        int i2 = i & 2;
        int i3 = i & 4;
        int i4 = i & 8;
        this.productId = j;
        this.featureId = i2 != 0 ? null : l;
        this.featureValueId = i3 != 0 ? null : l2;
        this.customValues = i4 != 0 ? null : list;
    }

    /** Only the product: feature, value and custom values are chosen later. */
    public ProductFeatureSaveDto(long productId) {
        this(productId, null, null, null, 14);
    }

    public final List<ProductFeatureToLanguageDto> getCustomValues() {
        return this.customValues;
    }

    public final Long getFeatureId() {
        return this.featureId;
    }

    public final Long getFeatureValueId() {
        return this.featureValueId;
    }

    public final long getProductId() {
        return this.productId;
    }

    /**
     * Setters change fields that equals and hashCode use, so an instance must not be changed while
     * it sits in a hash set or serves as a map key.
     */
    public final void setCustomValues(List<ProductFeatureToLanguageDto> list) {
        this.customValues = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFeatureSaveDto)) {
            return false;
        }
        ProductFeatureSaveDto productFeatureSaveDto = (ProductFeatureSaveDto) obj;

        if (this.productId != productFeatureSaveDto.productId) {
            return false;
        }
        // areEqual treats two nulls as equal, so unset optional fields match each other.
        if (!Intrinsics.areEqual(this.featureId, productFeatureSaveDto.featureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureValueId, productFeatureSaveDto.featureValueId)) {
            return false;
        }
        return Intrinsics.areEqual(this.customValues, productFeatureSaveDto.customValues);
    }

    public final void setFeatureId(Long l) {
        this.featureId = l;
    }

    public final void setFeatureValueId(Long l) {
        this.featureValueId = l;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.productId) * 31;
        Long l = this.featureId;
        int i = 0;
        // Null fields add 0. With productId 5 and everything else null: 5 * 31 = 155, then 155 *
        // 31 = 4805, then 4805 * 31 = 148955 is returned.
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.featureValueId;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        List<ProductFeatureToLanguageDto> list = this.customValues;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is ProductFeatureDto, not the class name.
        sb.append("ProductFeatureDto(productId=");
        sb.append(this.productId);
        sb.append(", featureId=");
        sb.append(this.featureId);
        sb.append(", featureValueId=");
        sb.append(this.featureValueId);
        sb.append(", customValues=");
        List<ProductFeatureToLanguageDto> list = this.customValues;
        sb.append(list);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("product_id")
    private long productId;

    @SerializedName("feature_id")
    private Long featureId;

    @SerializedName("feature_value_id")
    private Long featureValueId;

    @SerializedName("custom_values")
    private List<ProductFeatureToLanguageDto> customValues;
}
