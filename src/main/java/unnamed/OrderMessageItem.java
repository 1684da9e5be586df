/*
 * Carries one message of an order thread: its id, author employee, sender text, body, privacy flag
 * and time. Like OrderHistoryItem, it has six public mutable fields, and equals, hashCode and
 * toString use all of them.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in OrderMessageDaoImpl (the columns it reads, in order).
 */
public final class OrderMessageItem {
    public long messageId;
    public long employeeId;
    public String from;
    public String message;
    public boolean isPrivate;
    public long addDate;

    public OrderMessageItem(long messageId, long employeeId, String from, String message, boolean isPrivate, long addDate) {
        this.messageId = messageId;
        this.employeeId = employeeId;
        this.from = from;
        this.message = message;
        this.isPrivate = isPrivate;
        this.addDate = addDate;
    }

    public final long getMessageId() {
        return messageId;
    }

    public final long getEmployeeId() {
        return employeeId;
    }

    public final String getFrom() {
        return from;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean isPrivate() {
        return isPrivate;
    }

    public final long getAddDate() {
        return addDate;
    }

    /**
     * Compares all six fields; Objects.equals treats two null from or message values as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderMessageItem)) return false;
        OrderMessageItem that = (OrderMessageItem) other;
        return messageId == that.messageId
                && employeeId == that.employeeId
                && Objects.equals(from, that.from)
                && Objects.equals(message, that.message)
                && isPrivate == that.isPrivate
                && addDate == that.addDate;
    }

    /**
     * Uses the same fields as equals. Changing a field while the item sits in a hash set or serves
     * as a map key changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(messageId, employeeId, from, message, isPrivate, addDate);
    }

    /**
     * Prints the full message text.
     */
    @Override
    public String toString() {
        return "OrderMessageItem(" + "messageId=" + messageId + ", " + "employeeId=" + employeeId + ", " + "from=" + from + ", " + "message=" + message + ", " + "isPrivate=" + isPrivate + ", " + "addDate=" + addDate + ")";
    }
}
