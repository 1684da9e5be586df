package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pending changes of one product image, kept by the editor until the product is saved and sent as
 * "changes" with upload_product_image: its cover flag per shop and its caption per language.
 * A null list means "not changed".
 */
public final class LocalImageChangesDto {
    @SerializedName("shops")
    private List<ImageShopDto> shops;

    @SerializedName("languages")
    private List<ImageLanguageDto> languages;

    public LocalImageChangesDto(List<ImageShopDto> shops, List<ImageLanguageDto> languages) {
        this.shops = shops;
        this.languages = languages;
    }

    public final List<ImageShopDto> getShops() {
        return shops;
    }

    public final void setShops(List<ImageShopDto> shops) {
        this.shops = shops;
    }

    public final List<ImageLanguageDto> getLanguages() {
        return languages;
    }

    public final void setLanguages(List<ImageLanguageDto> languages) {
        this.languages = languages;
    }
}
