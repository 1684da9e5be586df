/*
 * Gson request body that sends an order id under the JSON key id; two instances are equal exactly
 * when their order ids match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class InvoiceAvailabilityRequest extends ApiModel {
    @SerializedName("id")

    private long orderId;

    public InvoiceAvailabilityRequest(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvoiceAvailabilityRequest)) {
            return false;
        } else {
            InvoiceAvailabilityRequest request = (InvoiceAvailabilityRequest) other;
            return this.orderId == request.orderId;
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its upper and lower halves; for
        // example, id 5 gives 5.
        return Long.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        // Prints as CheckDownloadOrderInvoiceAvailabilityRequest(orderId=42) for order id 42.
        StringBuilder builder = new StringBuilder("CheckDownloadOrderInvoiceAvailabilityRequest(orderId=");
        return builder.append(this.orderId).append(')').toString();
    }
}
