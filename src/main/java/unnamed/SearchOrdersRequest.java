package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:search_orders: the search phrase with the same shop, sort, status and date filters as
 * the order list, and its totals with or without tax and shipping as the connection's settings ask
 * (as cf:get_orders). The order statuses are the selected status ids joined with commas.
 */
public final class SearchOrdersRequest extends ApiModel {
    @SerializedName("shop_group_id")
    private final long shopGroupId;

    @SerializedName("shop_id")
    private final long shopId;

    @SerializedName("search_phrase")
    private final String searchPhrase;

    @SerializedName("page_index")
    private final int pageIndex;

    @SerializedName("page_size")
    private final int pageSize;

    @SerializedName("sort_field")
    private final String sortField;

    @SerializedName("sort_direction")
    private final String sortDirection;

    @SerializedName("order_statuses")
    private final String orderStatuses;

    @SerializedName("date_from")
    private final Long dateFrom;

    @SerializedName("date_to")
    private final Long dateTo;

    @SerializedName("tax_incl")
    private final Boolean taxIncl;

    @SerializedName("shipping_incl")
    private final Boolean shippingIncl;

    public SearchOrdersRequest(long shopGroupId, long shopId, String searchPhrase, int pageIndex, int pageSize,
                               String sortField, String sortDirection, String orderStatuses, Long dateFrom, Long dateTo,
                               Boolean taxIncl, Boolean shippingIncl) {
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        this.shopGroupId = shopGroupId;
        this.shopId = shopId;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.orderStatuses = orderStatuses;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.taxIncl = taxIncl;
        this.shippingIncl = shippingIncl;
    }

    /**
     * A search by phrase alone: no sort, status, date or totals setting is sent.
     */
    public SearchOrdersRequest(long shopGroupId, long shopId, String searchPhrase, int pageIndex, int pageSize) {
        this(shopGroupId, shopId, searchPhrase, pageIndex, pageSize, null, null, null, null, null, null, null);
    }

    @Override
    public String toString() {
        return "SearchOrdersRequest(shopGroupId=" + shopGroupId + ", shopId=" + shopId + ", searchPhrase=" + searchPhrase
                + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize + ", sortField=" + sortField
                + ", sortDirection=" + sortDirection + ", orderStatuses=" + orderStatuses + ", dateFrom=" + dateFrom
                + ", dateTo=" + dateTo + ", taxIncl=" + taxIncl + ", shippingIncl=" + shippingIncl + ")";
    }
}
