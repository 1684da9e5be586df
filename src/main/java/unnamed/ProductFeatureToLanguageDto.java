/*
 * Gson-mapped pair of a language id and a feature value text, with value-based equality, hashing
 * and a text form. The value can be changed but never holds null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFeatureToLanguageDto {
    @SerializedName("language_id")
    private long languageId;
    @SerializedName("value")
    private String value;

    public ProductFeatureToLanguageDto(long languageId, String value) {
        // A null value throws here, as it does in setValue, so hashCode can call value.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.languageId = languageId;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFeatureToLanguageDto)) {
            return false;
        }
        ProductFeatureToLanguageDto productFeatureToLanguageDto = (ProductFeatureToLanguageDto) obj;
        if (this.languageId != productFeatureToLanguageDto.languageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, productFeatureToLanguageDto.value)) {
            return false;
        }
        return true;
    }

    public final long getLanguageId() {
        return this.languageId;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Example: languageId 2 and value "a" give 97 + 2*31 = 159.
        return this.value.hashCode() + (Long.hashCode(this.languageId) * 31);
    }

    /**
     * Changing the value changes the hash, so an instance already held in a hash-based collection
     * can no longer be found there.
     */
    public final void setValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.builderOf("ProductFeatureToLanguageDto(languageId=");
        builder.append(this.languageId);
        builder.append(", value=");
        return StringUtils2.appendValue(builder, this.value, ')');
    }
}
