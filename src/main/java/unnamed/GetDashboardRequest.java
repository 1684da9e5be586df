/*
 * Holds the filters of a dashboard query as a value object that Gson serializes under the
 * snake_case key on each field. Equality, hashing and the text form all cover all seven fields, so
 * two requests with the same filters are interchangeable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class GetDashboardRequest extends ApiModel {

    @SerializedName("shop_group_id")
    private long shopGroupId;

    @SerializedName("shop_id")
    private long shopId;

    /**
     * Set equality ignores order, so the same status ids in any order make equal requests.
     */
    @SerializedName("order_statuses")
    private Set<Long> orderStatusesIds;

    @SerializedName("date_from")
    private long startDate;

    @SerializedName("date_to")
    private long endDate;

    @SerializedName("tax_incl")
    private boolean taxIncl;

    @SerializedName("shipping_incl")
    private boolean shippingIncl;

    /**
     * Only orderStatusesIds is null-checked, and it fails with an exception. The set is stored as
     * given, so later changes to it by the caller show up in this request and in its hash.
     */
    public GetDashboardRequest(long shopGroupId, long shopId, Set<Long> orderStatusesIds, long startDate, long endDate, boolean taxIncl, boolean shippingIncl) {
        Intrinsics.checkNotNullParameter(orderStatusesIds, "orderStatusesIds");
        this.shopGroupId = shopGroupId;
        this.shopId = shopId;
        this.orderStatusesIds = orderStatusesIds;
        this.startDate = startDate;
        this.endDate = endDate;
        this.taxIncl = taxIncl;
        this.shippingIncl = shippingIncl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDashboardRequest)) {
            return false;
        }
        GetDashboardRequest getDashboardRequest = (GetDashboardRequest) obj;
        // The set is compared with a null-safe equals, and all other fields are compared by value.
        return this.shopGroupId == getDashboardRequest.shopGroupId && this.shopId == getDashboardRequest.shopId && Intrinsics.areEqual(this.orderStatusesIds, getDashboardRequest.orderStatusesIds) && this.startDate == getDashboardRequest.startDate && this.endDate == getDashboardRequest.endDate && this.taxIncl == getDashboardRequest.taxIncl && this.shippingIncl == getDashboardRequest.shippingIncl;
    }

    @Override
    public int hashCode() {
        // Folds each field in with a factor of 31, and the booleans add 1 or 0. For example,
        // shopGroupId 1, shopId 2, an empty set, zero dates and both flags false give 31, then
        // 1023, 31713, 983103, 30476193 and finally 944761983.
        int result = Long.hashCode(this.shopGroupId) * 31;
        result = (Long.hashCode(this.shopId) + result) * 31;
        result = (this.orderStatusesIds.hashCode() + result) * 31;
        result = (Long.hashCode(this.startDate) + result) * 31;
        result = (Long.hashCode(this.endDate) + result) * 31;
        result = (result + (this.taxIncl ? 1 : 0)) * 31;
        return result + (this.shippingIncl ? 1 : 0);
    }

    @Override
    public String toString() {
        // Builds text of the form GetDashboardRequest(shopGroupId=..., ..., shippingIncl=...). The
        // last call receives shippingIncl and the closing ')'.
        StringBuilder builder = StringUtils2.newBuilder("GetDashboardRequest(shopGroupId=");
        builder.append(this.shopGroupId);
        builder.append(", shopId=");
        builder.append(this.shopId);
        builder.append(", orderStatusesIds=");
        builder.append(this.orderStatusesIds);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", taxIncl=");
        builder.append(this.taxIncl);
        builder.append(", shippingIncl=");
        return StringUtils2.appendBooleanEnd(builder, this.shippingIncl, ')');
    }
}
