/*
 * Immutable Gson request body for a sorted, date-bounded page of abandoned carts of one shop group
 * and shop; each field is written under its snake_case SerializedName key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:get_abandoned_carts: one page of carts of the selected shop.
 */
public final class GetAbandonedCartsRequest extends ApiModel {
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
     * Both date bounds are plain longs passed through unchanged; nothing here checks that dateFrom
     * is at most dateTo.
     */
    @SerializedName("date_from")
    public final long dateFrom;

    @SerializedName("date_to")
    public final long dateTo;

    public GetAbandonedCartsRequest(long shopGroupId, long shopId, int pageIndex, int pageSize, String sortField, String sortDirection, long dateFrom, long dateTo) {
        // Only the two strings are checked: a null sort field or direction throws at construction
        // instead of reaching the JSON.
        Intrinsics.checkNotNullParameter(sortField, "sortField");
        Intrinsics.checkNotNullParameter(sortDirection, "sortDirection");
        this.shopGroupId = shopGroupId;
        this.shopId = shopId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sortField = sortField;
        this.sortDirection = sortDirection;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }
}
