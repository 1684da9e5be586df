package com.melvirix.databaseSchema.types;

import com.google.gson.annotations.SerializedName;

/**
 * Status of a customer message thread, as the shop's connector module names it ("open", "closed",
 * "pending1", "pending2"). The database stores the ordinal, so the order of the constants is fixed.
 */
public enum CustomerThreadStatus {
    @SerializedName("open")
    OPEN,
    @SerializedName("closed")
    CLOSED,
    @SerializedName("pending1")
    PENDING1,
    @SerializedName("pending2")
    PENDING2;

    /** The code the store names the status by: open, closed, pending1, pending2. */
    public final String toStatusCode() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Room type converter: a status to its stored ordinal. */
    public static final class OrdinalMapper {
        public final int ordinalOf(CustomerThreadStatus status) {
            return status.ordinal();
        }

        public final CustomerThreadStatus fromOrdinal(int ordinal) {
            return CustomerThreadStatus.values()[ordinal];
        }
    }
}
