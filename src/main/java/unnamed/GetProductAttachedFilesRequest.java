/*
 * Gson request body holding only the product id, written as a JSON number under product_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_product_edit_attached_files.
 */
public final class GetProductAttachedFilesRequest extends ApiModel {
    @SerializedName("product_id")
    public final long productId;

    public GetProductAttachedFilesRequest(long productId) {
        this.productId = productId;
    }
}
