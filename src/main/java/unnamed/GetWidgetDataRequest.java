/*
 * A Gson request body that carries an order-status string and a date range, serialized under
 * date_from, date_to and order_statuses. equals, hashCode and toString each use all three fields,
 * and a null status is allowed in both equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetWidgetDataRequest extends ApiModel {
    @SerializedName("date_from")
    private long dateFrom;
    @SerializedName("date_to")
    private long dateTo;
    @SerializedName("order_statuses")
    private String orderStatuses;

    public GetWidgetDataRequest(String orderStatuses, long dateFrom, long dateTo) {
        this.orderStatuses = orderStatuses;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetWidgetDataRequest)) {
            return false;
        }
        GetWidgetDataRequest other = (GetWidgetDataRequest) obj;
        // Intrinsics.areEqual compares the status strings and treats two nulls as equal; the dates
        // are compared as plain longs.
        return Intrinsics.areEqual(this.orderStatuses, other.orderStatuses) && this.dateFrom == other.dateFrom && this.dateTo == other.dateTo;
    }

    @Override
    public int hashCode() {
        String str = this.orderStatuses;
        // Combines the fields in the usual 31-based way, ((statusHash * 31) + hash(dateFrom)) * 31
        // + hash(dateTo), with a null status counting as 0.
        return Long.hashCode(this.dateTo) + ((Long.hashCode(this.dateFrom) + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.builderOf("GetWidgetDataRequest(orderStatuses=");
        builder.append((Object) this.orderStatuses);
        builder.append(", dateFrom=");
        builder.append(this.dateFrom);
        builder.append(", dateTo=");
        return StringUtils2.finish(builder, this.dateTo, ')');
    }
}
