/*
 * Request body for updating an order's shipping details. Gson serializes it under the snake_case
 * name on each field, and two requests are equal when all four fields match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model for update order shipping details request
 */
@SuppressWarnings("SpellCheckingInspection")
public final class UpdateOrderShippingDetailsRequest extends ApiModel {

    @SerializedName("id")
    private long orderId;

    @SerializedName("tracking_number")
    private String trackingNumber;

    @SerializedName("carrier_id")
    private long carrierId;

    @SerializedName("notify_customer")
    private boolean notifyCustomer;

    public UpdateOrderShippingDetailsRequest(long orderId, String trackingNumber, long carrierId, boolean notifyCustomer) {
        super();
        // A null tracking number is rejected here with an exception, so every instance holds a
        // non-null one.
        Intrinsics.checkNotNullParameter(trackingNumber, "trackingNumber");
        this.orderId = orderId;
        this.trackingNumber = trackingNumber;
        this.carrierId = carrierId;
        this.notifyCustomer = notifyCustomer;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateOrderShippingDetailsRequest) {
                UpdateOrderShippingDetailsRequest request = (UpdateOrderShippingDetailsRequest) other;
                if (this.orderId == request.orderId && Intrinsics.areEqual(this.trackingNumber, request.trackingNumber) && this.carrierId == request.carrierId && this.notifyCustomer == request.notifyCustomer) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is built in field order. orderId's long hash times 31 seeds the helper that
        // folds in trackingNumber, then carrierId's hash is added. That sum times 31, plus 1 if
        // notifyCustomer is true or 0 if false, is the result.
        return (StringUtils2.mixStringHash(this.trackingNumber, Long.hashCode(this.orderId) * 31, 31) + Long.hashCode(this.carrierId)) * 31 + (this.notifyCustomer ? 1 : 0);
    }

    public String toString() {
        // Produces the form UpdateOrderShippingDetailsRequest(orderId=…, trackingNumber=…,
        // carrierId=…, notifyCustomer=…); the helper appends the boolean and the closing
        // parenthesis.
        StringBuilder builder = StringUtils2.startBuilder("UpdateOrderShippingDetailsRequest(orderId=");
        builder.append(this.orderId);
        builder.append(", trackingNumber=");
        builder.append(this.trackingNumber);
        builder.append(", carrierId=");
        builder.append(this.carrierId);
        builder.append(", notifyCustomer=");
        return StringUtils2.appendBooleanAndChar(builder, this.notifyCustomer, ')');
    }
}
