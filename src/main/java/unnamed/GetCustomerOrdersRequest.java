/*
 * Gson request body for a page of one customer's orders: the customer id, the page index and size,
 * and the tax and shipping inclusion flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_customer_orders: one page of a customer's orders.
 */
public final class GetCustomerOrdersRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    @SerializedName("page_index")
    public final int pageIndex;

    @SerializedName("page_size")
    public final int pageSize;

    /**
     * The two booleans have no defaults, so each caller sets both, and as primitives they are
     * written as true or false, never left out.
     */
    @SerializedName("tax_incl")
    public final boolean taxIncl;

    @SerializedName("shipping_incl")
    public final boolean shippingIncl;

    public GetCustomerOrdersRequest(long id, int pageIndex, int pageSize, boolean taxIncl, boolean shippingIncl) {
        this.id = id;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.taxIncl = taxIncl;
        this.shippingIncl = shippingIncl;
    }
}
