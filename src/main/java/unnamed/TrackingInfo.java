/*
 * A plain value holder for one row of an order's shipment tracking details: order id, tracking
 * code and URL, weight, carrier name and delay. Equality, hash and string form cover all six
 * fields, so two rows with the same values compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in OrderDaoImpl (the columns it reads, in order).
 */
public final class TrackingInfo {
    public long orderId;
    public String trackingCode;
    public String trackingUrl;
    /**
     * Weight is a boxed Float so it can be null. equals compares it with Objects.equals, so two
     * null weights count as equal.
     */
    public Float weight;
    public String carrierName;
    public String delay;

    public TrackingInfo(long orderId, String trackingCode, String trackingUrl, Float weight, String carrierName, String delay) {
        this.orderId = orderId;
        this.trackingCode = trackingCode;
        this.trackingUrl = trackingUrl;
        this.weight = weight;
        this.carrierName = carrierName;
        this.delay = delay;
    }

    public final long getOrderId() {
        return orderId;
    }

    public final String getTrackingCode() {
        return trackingCode;
    }

    public final String getTrackingUrl() {
        return trackingUrl;
    }

    public final Float getWeight() {
        return weight;
    }

    public final String getCarrierName() {
        return carrierName;
    }

    public final String getDelay() {
        return delay;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is enough instead of a getClass comparison because the class is final and
        // cannot have subclasses.
        if (!(other instanceof TrackingInfo)) return false;
        TrackingInfo that = (TrackingInfo) other;
        return orderId == that.orderId
                && Objects.equals(trackingCode, that.trackingCode)
                && Objects.equals(trackingUrl, that.trackingUrl)
                && Objects.equals(weight, that.weight)
                && Objects.equals(carrierName, that.carrierName)
                && Objects.equals(delay, that.delay);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes orderId and the other fields into an array. It stays consistent with
        // equals because both use the same six fields.
        return Objects.hash(orderId, trackingCode, trackingUrl, weight, carrierName, delay);
    }

    @Override
    public String toString() {
        return "TrackingInfo(" + "orderId=" + orderId + ", " + "trackingCode=" + trackingCode + ", " + "trackingUrl=" + trackingUrl + ", " + "weight=" + weight + ", " + "carrierName=" + carrierName + ", " + "delay=" + delay + ")";
    }
}
