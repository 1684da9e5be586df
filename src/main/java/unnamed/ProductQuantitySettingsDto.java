/*
 * A Gson-mapped holder of seven nullable settings: an associated-file flag, a display file name,
 * two counts, an expiration value, shop items and per-language values. All fields start as null.
 * equals and hashCode compare all seven fields with null-safe equality, in the manner of a Kotlin
 * data class, and toString lists them in declaration order. Because every field is mutable,
 * changing one after the object is used as a HashMap key or HashSet element leaves it in the wrong
 * bucket, where lookups no longer find it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantitySettingsDto {
    @SerializedName("has_associated_file")
    private Boolean hasAssociatedFile = null;
    @SerializedName("display_filename")
    private String displayFilename = null;
    @SerializedName("downloads_number")
    private Integer downloadsNumber = null;
    @SerializedName("days_number")
    private Integer daysNumber = null;
    /**
     * Stored as the boxed value that was received; no unit handling or conversion happens in this
     * class.
     */
    @SerializedName("expiration_date")
    private Long expirationDate = null;
    /**
     * The lists are kept by reference, so code that mutates them also changes this object's
     * equality and hash.
     */
    @SerializedName("shops")
    private List<QuantityItem> shops = null;
    @SerializedName("languages")
    private List<ProductQuantitySettingsLanguageValuesDto> languages = null;

    public ProductQuantitySettingsDto() {
        // Delegates with all seven fields null; Gson can use a no-argument constructor like this
        // one when it creates instances.
        this(null, null, null, null, null, null, null, 127);
    }

    public final Integer getDaysNumber() {
        return this.daysNumber;
    }

    public final String getDisplayFilename() {
        return this.displayFilename;
    }

    public final Integer getDownloadsNumber() {
        return this.downloadsNumber;
    }

    public final Long getExpirationDate() {
        return this.expirationDate;
    }

    public final Boolean getHasAssociatedFile() {
        return this.hasAssociatedFile;
    }

    public final List<ProductQuantitySettingsLanguageValuesDto> getLanguages() {
        return this.languages;
    }

    public final List<QuantityItem> getShops() {
        return this.shops;
    }

    public final void setDaysNumber(Integer num) {
        this.daysNumber = num;
    }

    public final void setDisplayFilename(String str) {
        this.displayFilename = str;
    }

    public final void setDownloadsNumber(Integer num) {
        this.downloadsNumber = num;
    }

    public final void setExpirationDate(Long l) {
        this.expirationDate = l;
    }

    public final void setHasAssociatedFile(Boolean bool) {
        this.hasAssociatedFile = bool;
    }

    public final void setLanguages(List<ProductQuantitySettingsLanguageValuesDto> list) {
        this.languages = list;
    }

    public final void setShops(List<QuantityItem> list) {
        this.shops = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductQuantitySettingsDto)) {
            return false;
        }
        ProductQuantitySettingsDto other = (ProductQuantitySettingsDto) obj;
        // Fields are compared in declaration order, and the first difference returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.hasAssociatedFile, other.hasAssociatedFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayFilename, other.displayFilename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadsNumber, other.downloadsNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daysNumber, other.daysNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, other.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shops, other.shops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, other.languages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.hasAssociatedFile;
        int i = 0;
        // Each field's hash, with null counted as 0, is added and the sum is multiplied by 31. For
        // example, with only hasAssociatedFile set to true, the result is 1231 times 31 to the
        // sixth power, wrapped in int arithmetic; with every field null it is 0.
        int i2 = ((bool == null ? 0 : bool.hashCode()) * 31) + 0;
        String str = this.displayFilename;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.downloadsNumber;
        int i4 = (i3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.daysNumber;
        int i5 = (i4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.expirationDate;
        int i6 = (i5 + (l == null ? 0 : l.hashCode())) * 31;
        List<QuantityItem> list = this.shops;
        int i7 = (i6 + (list == null ? 0 : list.hashCode())) * 31;
        List<ProductQuantitySettingsLanguageValuesDto> list2 = this.languages;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return i7 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductQuantitySettingsDto(hasAssociatedFile=");
        sb.append(this.hasAssociatedFile);
        sb.append(", displayFilename=");
        sb.append((Object) this.displayFilename);
        sb.append(", downloadsNumber=");
        sb.append(this.downloadsNumber);
        sb.append(", daysNumber=");
        sb.append(this.daysNumber);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", shops=");
        sb.append(this.shops);
        sb.append(", languages=");
        // Produces text such as ProductQuantitySettingsDto(hasAssociatedFile=true,
        // displayFilename=null, …, languages=null), with null fields printed as null.
        return sb.append(this.languages).append(')').toString();
    }

    /**
     * Assigns every field directly without validation, so any value, null included, is accepted.
     */
    public ProductQuantitySettingsDto(Boolean bool, String str, Integer num, Integer num2, Long l, List<QuantityItem> list, List<ProductQuantitySettingsLanguageValuesDto> list2, int i) {
        this.hasAssociatedFile = bool;
        this.displayFilename = str;
        this.downloadsNumber = num;
        this.daysNumber = num2;
        this.expirationDate = l;
        this.shops = list;
        this.languages = list2;
    }
}
