/*
 * Gson request body naming a shop, a product and a language by id; the constructor order is shop,
 * product, language, and swapped arguments of the same long type still compile.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_language_values.
 */
public final class GetProductLanguageValuesRequest extends ApiModel {
    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("product_id")
    public final long productId;

    @SerializedName("language_id")
    public final long languageId;

    public GetProductLanguageValuesRequest(long shopId, long productId, long languageId) {
        this.shopId = shopId;
        this.productId = productId;
        this.languageId = languageId;
    }
}
