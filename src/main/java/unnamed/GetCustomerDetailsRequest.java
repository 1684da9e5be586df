/*
 * Gson request body naming one customer by id, with two flags sent as JSON booleans under tax_incl
 * and shipping_incl; the constructor just stores all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of cf:get_customer_details.
 */
public final class GetCustomerDetailsRequest extends ApiModel {
    @SerializedName("id")
    public final long id;

    @SerializedName("tax_incl")
    public final boolean taxIncl;

    @SerializedName("shipping_incl")
    public final boolean shippingIncl;

    public GetCustomerDetailsRequest(long id, boolean taxIncl, boolean shippingIncl) {
        this.id = id;
        this.taxIncl = taxIncl;
        this.shippingIncl = shippingIncl;
    }
}
