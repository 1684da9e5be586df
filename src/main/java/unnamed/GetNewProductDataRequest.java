/*
 * Gson request body with the shop id and the language id under shop_id and language_id; both are
 * longs stored as given.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_new_product_data.
 */
public final class GetNewProductDataRequest extends ApiModel {
    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("language_id")
    public final long languageId;

    public GetNewProductDataRequest(long shopId, long languageId) {
        this.shopId = shopId;
        this.languageId = languageId;
    }
}
