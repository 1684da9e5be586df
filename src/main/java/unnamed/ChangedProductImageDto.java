/*
 * Gson data object for one changed product image: two ids plus per-shop and per-language lists,
 * read and written under snake_case JSON keys. The ids are set only by the constructor, while the
 * two lists can be swapped through setters; equals, hashCode and toString cover all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedProductImageDto {
    public ChangedProductImageDto(long imageLocalId, long imageId, List<ImageShopDto> shops, List<ImageLanguageDto> languages) {
        this.imageLocalId = imageLocalId;
        this.imageId = imageId;
        this.shops = shops;
        this.languages = languages;
    }

    public final long getImageId() {
        return this.imageId;
    }

    public final long getImageLocalId() {
        return this.imageLocalId;
    }

    public final List<ImageLanguageDto> getLanguages() {
        return this.languages;
    }

    public final List<ImageShopDto> getShops() {
        return this.shops;
    }

    /**
     * SerializedName ties each field to its JSON key, so renaming the Java field does not change
     * the wire format.
     */
    @SerializedName("image_local_id")
    private long imageLocalId;

    @SerializedName("image_id")
    private long imageId;

    @SerializedName("shops")
    private List<ImageShopDto> shops;

    @SerializedName("languages")
    private List<ImageLanguageDto> languages;

    /**
     * Replacing a list changes equals and hashCode, so an instance already used as a hash key must
     * not have its lists swapped.
     */
    public final void setLanguages(List<ImageLanguageDto> languages) {
        this.languages = languages;
    }

    public final void setShops(List<ImageShopDto> shops) {
        this.shops = shops;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangedProductImageDto)) {
            return false;
        }
        ChangedProductImageDto changedProductImageDto = (ChangedProductImageDto) obj;
        if (this.imageLocalId != changedProductImageDto.imageLocalId) {
            return false;
        }
        if (this.imageId != changedProductImageDto.imageId) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise compares with
        // List.equals, element by element.
        if (!Intrinsics.areEqual(this.shops, changedProductImageDto.shops)) {
            return false;
        }
        return Intrinsics.areEqual(this.languages, changedProductImageDto.languages);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines fields with multiplier 31, and null lists count as 0. Example: imageLocalId 1,
        // imageId 2 and both lists null give (1*31+2)*31 = 1023, then 1023*31 = 31713, plus 0 =
        // 31713.
        int hashCode = ((Long.hashCode(this.imageLocalId) * 31) + Long.hashCode(this.imageId)) * 31;
        List<ImageShopDto> shops = this.shops;
        hashCode = (hashCode + (shops == null ? 0 : shops.hashCode())) * 31;
        List<ImageLanguageDto> list = this.languages;
        return hashCode + ((list == null ? 0 : list.hashCode()));
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilder("ChangedProductImageDto(imageLocalId=");
        builder.append(this.imageLocalId);
        builder.append(", imageId=");
        builder.append(this.imageId);
        builder.append(", shops=");
        builder.append(this.shops);
        builder.append(", languages=");
        return StringUtils2.appendAndFinish(builder, this.languages, ')');
    }
}
