/*
 * Immutable Gson request body for a page of customers in one shop group and shop. It combines
 * sorting, a date window, a with-orders filter and tax and shipping flags, each under its
 * snake_case key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:get_customers: one page of customers of the selected shop.
 */
public final class GetCustomersRequest extends ApiModel {
    @SerializedName("shop_group_id")
    public final long shopGroupId;

    @SerializedName("shop_id")
    public final long shopId;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    @SerializedName("sort_field")
    public final String sortField;

    @SerializedName("sort_direction")
    public final String sortDirection;

    /**
     * When false, Gson still writes the key with the value false rather than leaving it out.
     */
    @SerializedName("show_only_customers_with_orders")
    public final boolean showOnlyCustomersWithOrders;

    /**
     * Dates are passed through as given; no unit conversion or ordering check happens here.
     */
    @SerializedName("date_from")
    public final long dateFrom;

    @SerializedName("date_to")
    public final long dateTo;

    @SerializedName("tax_incl")
    public final boolean taxIncl;

    @SerializedName("shipping_incl")
    public final boolean shippingIncl;

    public GetCustomersRequest(long shopGroupId, long shopId, int pageIndex, int pageSize, String sortField, String sortDirection, boolean showOnlyCustomersWithOrders, long dateFrom, long dateTo, boolean taxIncl, boolean shippingIncl) {
        // Only the sort strings are null-checked; every other field is a primitive, so all eleven
        // values appear in the serialized JSON.
        Intrinsics.checkNotNullParameter(sortField, "sortField");
        Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
        this.shopGroupId = shopGroupId;
        this.shopId = shopId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.showOnlyCustomersWithOrders = showOnlyCustomersWithOrders;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.taxIncl = taxIncl;
        this.shippingIncl = shippingIncl;
    }
}
