/*
 * Holds one mutable set of six public values (a connection identifier, a numeric statistics
 * identifier, a title, an order count, a preformatted total string and an id) and gives them value
 * semantics. The constructor passes the three String arguments to
 * StringUtils2.checkNotNullParameters before assigning anything. equals, hashCode and toString
 * then read every field, so equals and hashCode agree on which fields define identity. Because the
 * fields are public and non-final, any later write changes the equality and hash code of an
 * existing instance.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbOrderStatusStatistics {

    public String connectionId;

    public long orderStatusStatisticsId;

    public String title;

    public int ordersCount;

    public String ordersTotalFormatted;

    public long id;

    public DbOrderStatusStatistics(
            String connectionId,
            long orderStatusStatisticsId,
            String title,
            int ordersCount,
            String ordersTotalFormatted,
            long id
    ) {
        // Each String argument is paired with its name before any field is set. hashCode later
        // calls hashCode on these three fields without a null check, so they must stay non-null.
        StringUtils2.checkNotNullParameters(connectionId, "connectionId", title, "title", ordersTotalFormatted,
                "ordersTotalFormatted");
        this.connectionId = connectionId;
        this.orderStatusStatisticsId = orderStatusStatisticsId;
        this.title = title;
        this.ordersCount = ordersCount;
        this.ordersTotalFormatted = ordersTotalFormatted;
        this.id = id;
    }

    @Override
    public String toString() {
        return "DbOrderStatusStatistics(connectionId=" + connectionId + ", orderStatusStatisticsId=" + orderStatusStatisticsId + ", title=" + title + ", ordersCount=" + ordersCount + ", ordersTotalFormatted=" + ordersTotalFormatted + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        // The class is final, so this instanceof test admits only DbOrderStatusStatistics itself,
        // which keeps equals symmetric.
        if (!(other instanceof DbOrderStatusStatistics)) {
            return false;
        }

        DbOrderStatusStatistics castOther = (DbOrderStatusStatistics) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals on the
        // first value.
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.orderStatusStatisticsId != castOther.orderStatusStatisticsId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, castOther.title)) {
            return false;
        }

        if (this.ordersCount != castOther.ordersCount) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ordersTotalFormatted, castOther.ordersTotalFormatted)) {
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
        result = 31 * result + Long.hashCode(this.orderStatusStatisticsId);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + Integer.hashCode(this.ordersCount);
        result = 31 * result + this.ordersTotalFormatted.hashCode();
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
