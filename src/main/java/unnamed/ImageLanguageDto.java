/*
 * Gson-mapped pair of a language id and a caption, with Kotlin data-class style equality, hashing
 * and string form. The constructor and the setter both reject a null caption.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLanguageDto {
    @SerializedName("language_id")
    private long languageId;
    @SerializedName("caption")
    private String caption;

    public final String getCaption() {
        return this.caption;
    }

    public final long getLanguageId() {
        return this.languageId;
    }

    public final void setCaption(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.caption = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLanguageDto)) {
            return false;
        }
        ImageLanguageDto imageLanguageDto = (ImageLanguageDto) obj;
        if (this.languageId != imageLanguageDto.languageId) {
            return false;
        }
        // Two DTOs are equal only when both the language id and the caption match.
        return Intrinsics.areEqual(this.caption, imageLanguageDto.caption);
    }

    public int hashCode() {
        // The hash is 31 × Long.hashCode(languageId) plus the caption's hash, so objects that are
        // equal hash alike. For example, id 1 with caption "a" gives 31 + 97 = 128.
        return this.caption.hashCode() + (Long.hashCode(this.languageId) * 31);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.create("ImageLanguageDto(languageId=");
        builder.append(this.languageId);
        builder.append(", caption=");
        return StringBuilders.appendAndBuild(builder, this.caption, ')');
    }

    public ImageLanguageDto(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "caption");
        this.languageId = j;
        this.caption = str;
    }
}
