/*
 * Holds one mutable set of public values: a connection identifier, order, employee and
 * customer-thread ids, a CustomerThreadStatus, an item count, an optional cache timestamp and an
 * id. Only connectionId is checked for null in the constructor. status and cacheTimestamp may be
 * null, and equals and hashCode each handle that case explicitly. Both methods cover the same
 * eight fields, so instances that compare equal also hash equally.
 */
package com.melvirix.databaseSchema.entities;

import com.melvirix.databaseSchema.types.CustomerThreadStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DbOrderTimeline {

    public String connectionId;

    public long orderId;

    public long employeeId;

    public long customerThreadId;

    public CustomerThreadStatus status;

    public int itemsCount;

    public Long cacheTimestamp;

    public long id;

    public DbOrderTimeline(
            String connectionId,
            long orderId,
            long employeeId,
            long customerThreadId,
            CustomerThreadStatus status,
            int itemsCount,
            Long cacheTimestamp,
            long id
    ) {
        // Only connectionId is guarded. Intrinsics.checkNotNullParameter throws at once, with the
        // parameter name in the message, when it is null.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.employeeId = employeeId;
        this.customerThreadId = customerThreadId;
        this.status = status;
        this.itemsCount = itemsCount;
        this.cacheTimestamp = cacheTimestamp;
        this.id = id;
    }

    @Override
    public String toString() {
        return "DbOrderTimeline(connectionId=" + connectionId + ", orderId=" + orderId + ", employeeId=" + employeeId + ", customerThreadId=" + customerThreadId + ", status=" + status + ", itemsCount=" + itemsCount + ", cacheTimestamp=" + cacheTimestamp + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbOrderTimeline)) {
            return false;
        }

        DbOrderTimeline castOther = (DbOrderTimeline) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.orderId != castOther.orderId) {
            return false;
        }

        if (this.employeeId != castOther.employeeId) {
            return false;
        }

        if (this.customerThreadId != castOther.customerThreadId) {
            return false;
        }

        // status is compared by reference, which is correct for enum constants. It also treats two
        // null statuses as equal, and a null status against a non-null one as different.
        if (this.status != castOther.status) {
            return false;
        }

        if (this.itemsCount != castOther.itemsCount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.cacheTimestamp, castOther.cacheTimestamp)) {
            return false;
        }

        if (this.id != castOther.id) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.connectionId.hashCode();
        result = 31 * result + Long.hashCode(this.orderId);
        result = 31 * result + Long.hashCode(this.employeeId);
        result = 31 * result + Long.hashCode(this.customerThreadId);
        // Nullable fields contribute 0 when null, so a null status or a null cacheTimestamp hashes
        // without throwing. connectionId, by contrast, is dereferenced directly and must stay
        // non-null.
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + Integer.hashCode(this.itemsCount);
        result = 31 * result + (this.cacheTimestamp != null ? this.cacheTimestamp.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
