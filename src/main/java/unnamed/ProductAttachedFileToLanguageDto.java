/*
 * Gson-mapped DTO linking a language id to an optional title and description. Equality and hashing
 * use all three fields. Null strings compare equal to each other and contribute 0 to the hash.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAttachedFileToLanguageDto {
    @SerializedName("language_id")
    private long languageId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public ProductAttachedFileToLanguageDto(long languageId, String title, String description, int mask) {
        // The mask bits null the passed strings: bit 2 clears title and bit 4 clears description.
        // So mask 6 keeps only languageId, and mask 0 keeps everything. No bit affects languageId.
        if ((mask & 2) != 0) {
            title = null;
        }

        if ((mask & 4) != 0) {
            description = null;
        }

        this.languageId = languageId;
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getLanguageId() {
        return this.languageId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The setters make the object mutable. Changing title or description after storing it in a
     * hash-based collection changes its hash code.
     */
    public final void setDescription(String value) {
        this.description = value;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductAttachedFileToLanguageDto)) {
            return false;
        } else {
            final ProductAttachedFileToLanguageDto dto = (ProductAttachedFileToLanguageDto) other;
            if (this.languageId != dto.languageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, dto.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.description, dto.description);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes (hash(languageId) * 31 + hash(title)) * 31 + hash(description). Example:
        // languageId 1 with both strings null gives 1 * 31 = 31, then 31 * 31 = 961.
        int base = Long.hashCode(this.languageId) * 31;
        String value = this.title;
        int result = base;
        if (value != null) {
            result = base + value.hashCode();
        }

        result *= 31;
        value = this.description;
        int hash = result;
        if (value != null) {
            hash = result + value.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        // The builder chain writes the class name, languageId and title.
        // StringUtils2.appendClosing receives the description and ')' to finish the text.
        return StringUtils2.appendClosing(StringUtils2.newBuilder("ProductAttachedFileToLanguageDto(languageId=")
                .append(this.languageId)
                .append(", title=")
                .append((Object) this.title)
                .append(", description="), this.description, ')');
    }
}
