/*
 * Gson request body holding only the order id, serialized under the key id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_order_timeline.
 */
public final class GetOrderTimelineRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    public GetOrderTimelineRequest(long id) {
        this.id = id;
    }
}
