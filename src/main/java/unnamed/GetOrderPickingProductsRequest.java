/*
 * Gson request body listing the orders to pick from, plus the page index and size; the fields are
 * private and are read within the class only by serialization and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:get_order_picking_products: the orders to pick from and one page of their products.
 */
public final class GetOrderPickingProductsRequest extends ApiModel {
    @SerializedName("order_ids")
    private final List<Long> orderIds;

    @SerializedName("page_index")
    private final int pageIndex;

    @SerializedName("page_size")
    private final int pageSize;

    public GetOrderPickingProductsRequest(List<Long> orderIds, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(orderIds, "orderIds");
        // The list reference is stored as given, so later changes to the caller's list show up
        // when the request is serialized.
        this.orderIds = orderIds;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "GetOrderPickingProductsRequest(orderIds=" + orderIds + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize + ")";
    }
}
