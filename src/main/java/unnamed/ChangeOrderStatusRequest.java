/*
 * Immutable request body holding an order id and the status id it moves to. Gson writes the two
 * fields under the keys "id" and "status_id", and toString lists both values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:change_order_status: the order and the status it moves to.
 */
public final class ChangeOrderStatusRequest extends ApiModel {
    @SerializedName("id")
    private final long id;

    /**
     * The JSON key differs from the field name, so this annotation is what maps statusId to
     * status_id.
     */
    @SerializedName("status_id")
    private final long statusId;

    public ChangeOrderStatusRequest(long id, long statusId) {
        this.id = id;
        this.statusId = statusId;
    }

    public final long getId() {
        return id;
    }

    public final long getStatusId() {
        return statusId;
    }

    @Override
    public String toString() {
        return "ChangeOrderStatusRequest(id=" + id + ", statusId=" + statusId + ")";
    }
}
