/*
 * Holds one message as eight public, mutable values, with a mask constructor that can zero its two
 * trailing ids. Equality, hashing and printing work over all eight fields.
 */
package com.melvirix.databaseSchema.entities;

import java.util.Objects;

/**
 * A message of an order's customer thread; orderTimelineUniqueId is the row id of its DbOrderTimeline.
 */
public final class DbOrderMessage {
    public long messageId;
    public long employeeId;
    public String from;
    public String message;
    public boolean isPrivate;
    public long addDate;
    public long orderTimelineUniqueId;
    public long uniqueId;

    public DbOrderMessage(long messageId, long employeeId, String from, String message, boolean isPrivate, long addDate, long orderTimelineUniqueId, long uniqueId) {
        this.messageId = messageId;
        this.employeeId = employeeId;
        this.from = from;
        this.message = message;
        this.isPrivate = isPrivate;
        this.addDate = addDate;
        this.orderTimelineUniqueId = orderTimelineUniqueId;
        this.uniqueId = uniqueId;
    }

    /**
     * Bit i of defaultsMask set means argument i takes its default value.
     */
    public DbOrderMessage(long messageId, long employeeId, String from, String message, boolean isPrivate, long addDate, long orderTimelineUniqueId, long uniqueId, int defaultsMask) {
        // Bit 6 (64) zeroes orderTimelineUniqueId, bit 7 (128) zeroes uniqueId, and lower bits are
        // ignored. A mask of 192 sets both to 0L, while 64 alone keeps the passed uniqueId.
        this(messageId, employeeId, from, message, isPrivate, addDate, (defaultsMask & 64) != 0 ? 0L : orderTimelineUniqueId, (defaultsMask & 128) != 0 ? 0L : uniqueId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbOrderMessage)) return false;
        DbOrderMessage that = (DbOrderMessage) other;
        // from and message compare with null-safe Objects.equals, and isPrivate must also match,
        // so the same text with different isPrivate values gives two unequal messages.
        return messageId == that.messageId
                && employeeId == that.employeeId
                && Objects.equals(from, that.from)
                && Objects.equals(message, that.message)
                && isPrivate == that.isPrivate
                && addDate == that.addDate
                && orderTimelineUniqueId == that.orderTimelineUniqueId
                && uniqueId == that.uniqueId;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so changing any public field after the message is
        // stored in a hash-based collection moves its hash.
        return Objects.hash(messageId, employeeId, from, message, isPrivate, addDate, orderTimelineUniqueId, uniqueId);
    }

    @Override
    public String toString() {
        // Prints the full message text and every id in declaration order; a null from or message
        // appears as null.
        return "DbOrderMessage(" + "messageId=" + messageId + ", " + "employeeId=" + employeeId + ", " + "from=" + from + ", " + "message=" + message + ", " + "isPrivate=" + isPrivate + ", " + "addDate=" + addDate + ", " + "orderTimelineUniqueId=" + orderTimelineUniqueId + ", " + "uniqueId=" + uniqueId + ")";
    }
}
