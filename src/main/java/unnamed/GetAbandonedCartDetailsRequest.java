/*
 * Gson request body carrying a cart id and a page position; the SerializedName values set the JSON
 * keys, so renaming the Java fields leaves the wire format unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_abandoned_cart_details.
 */
public final class GetAbandonedCartDetailsRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    public GetAbandonedCartDetailsRequest(long id, int pageIndex, int pageSize) {
        this.id = id;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
