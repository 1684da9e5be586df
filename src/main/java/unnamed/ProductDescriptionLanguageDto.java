/*
 * Gson-mapped, per-language product description holding a shop id, a language id and a description
 * text, where only the description can change after construction. equals and hashCode give value
 * semantics over all three fields and accept a null description.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDescriptionLanguageDto {

    @SerializedName("shop_id")
    private long shopId;

    @SerializedName("language_id")
    private long languageId;

    @SerializedName("description")
    private String description;

    public ProductDescriptionLanguageDto(long shopId, long languageId, String description) {
        super();

        this.shopId = shopId;
        this.languageId = languageId;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final long getLanguageId() {
        return languageId;
    }

    public final long getShopId() {
        return shopId;
    }

    /**
     * Changing the description changes equals and hashCode, so an instance kept in a HashSet or
     * used as a HashMap key must not be updated in place.
     */
    public final void setDescription(String string) {
        description = string;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductDescriptionLanguageDto)) return false;

        ProductDescriptionLanguageDto incoming = (ProductDescriptionLanguageDto) other;

        if (shopId != incoming.shopId) {
            return false;
        }

        if (languageId != incoming.languageId) {
            return false;
        }

        // Intrinsics.areEqual is null-safe: two null descriptions compare equal, and a null on
        // either side never throws.
        if (!Intrinsics.areEqual(description, incoming.description)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes hash = 31 * (31 * h(shopId) + h(languageId)) + h(description), with a null
        // description counting as 0; for example, shop 1, language 2 and a null description give
        // 31 * 33 = 1023.
        int hash = Long.hashCode(shopId);
        hash = hash * 31;
        hash += Long.hashCode(languageId);
        hash = hash * 31;
        String string = description;
        hash += string == null ? 0 : string.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductDescriptionLanguageValuesDto(shopId=");
        sb.append(shopId);
        sb.append(", languageId=");
        sb.append(languageId);
        sb.append(", desciption=");
        sb.append(description);
        sb.append(')');
        return sb.toString();
    }
}
