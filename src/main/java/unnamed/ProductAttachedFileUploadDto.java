/*
 * Gson body pairing a product id with an optional list of per-language entries, serialized as
 * product_id and languages; equals, hashCode and toString use both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAttachedFileUploadDto {
    @SerializedName("product_id")
    private long productId;
    @SerializedName("languages")
    private List<ProductAttachedFileToLanguageDto> languages;

    /**
     * When bit value 2 is set in i, languages is null whatever list holds: (5, list, 2) keeps no
     * list, while (5, list, 0) keeps it.
     */
    public ProductAttachedFileUploadDto(long j, List list, int i) {
        int i2 = i & 2;
        this.productId = j;
        this.languages = i2 != 0 ? null : list;
    }

    public final List<ProductAttachedFileToLanguageDto> getLanguages() {
        return this.languages;
    }

    public final long getProductId() {
        return this.productId;
    }

    /**
     * languages can change after construction, and hashCode changes with it, so an instance used
     * as a hash key must not be given new languages.
     */
    public final void setLanguages(List<ProductAttachedFileToLanguageDto> list) {
        this.languages = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAttachedFileUploadDto)) {
            return false;
        }
        ProductAttachedFileUploadDto productAttachedFileDto = (ProductAttachedFileUploadDto) obj;
        if (this.productId != productAttachedFileDto.productId) {
            return false;
        }
        return Intrinsics.areEqual(this.languages, productAttachedFileDto.languages);
    }

    @Override
    public int hashCode() {
        // A null list adds 0, so productId 5 with no languages hashes to 5 * 31 = 155.
        int intValue = Long.hashCode(this.productId) * 31;
        List<ProductAttachedFileToLanguageDto> list = this.languages;
        return intValue + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder a0 = StringUtils2.newBuilder("ProductAttachedFileDto(productId=");
        a0.append(this.productId);
        a0.append(", languages=");
        return StringUtils2.finishWithObject(a0, this.languages, ')');
    }
}
