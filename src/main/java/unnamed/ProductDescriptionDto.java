package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The edited (short) description of a product, sent as "data" by save_product_description and
 * save_product_short_description: one entry per shop and language (shop id -1 = every shop).
 * The last constructor argument is the defaults mask: bit 0x2 leaves languages null.
 */
public final class ProductDescriptionDto {
    @SerializedName("product_id")
    private final long productId;

    @SerializedName("languages")
    private List<ProductDescriptionLanguageDto> languages;

    public ProductDescriptionDto(long productId, List<ProductDescriptionLanguageDto> languages, int defaultsMask) {
        this.productId = productId;
        this.languages = (defaultsMask & 0x2) != 0 ? null : languages;
    }

    public final long getProductId() {
        return productId;
    }

    public final List<ProductDescriptionLanguageDto> getLanguages() {
        return languages;
    }

    /** The languages under the name the description's database store (ProductDescriptionSaver) reads. */
    public final List<ProductDescriptionLanguageDto> getDescriptions() {
        return languages;
    }

    public final void setLanguages(List<ProductDescriptionLanguageDto> languages) {
        this.languages = languages;
    }
}
