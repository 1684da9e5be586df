/*
 * Holds a mutable set of public values (a connection identifier, a message id, a name, a message
 * text and an id) with value-based equals, hashCode and toString over all five. The constructor
 * passes the three String arguments to StringUtils2.checkNotNullParameters. It then uses bit 0x10
 * of its defaultsMask argument to choose between the passed id and 0.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbPredefinedOrderMessage {

    public String connectionId;

    public long messageId;

    public String name;

    public String message;

    public long id;

    /**
     * @param id replaced by 0 when bit 0x10 of defaultsMask is set
     */
    public DbPredefinedOrderMessage(
            String connectionId,
            long messageId,
            String name,
            String message,
            long id,
            int defaultsMask
    ) {
        // The three String arguments are passed as value–name pairs. hashCode relies on these
        // fields being non-null, since it calls hashCode on each of them directly.
        StringUtils2.checkNotNullParameters(connectionId, "connectionId", name, "name", message, "message");
        this.connectionId = connectionId;
        this.messageId = messageId;
        this.name = name;
        this.message = message;
        // For example, a mask of 0x30 has bit 0x10 set, so id is 0. A mask of 0x20 does not, so
        // the passed id is kept.
        this.id = (defaultsMask & 0x10) != 0 ? 0L : id;
    }

    @Override
    public String toString() {
        return "DbPredefinedOrderMessage(connectionId=" + connectionId + ", messageId=" + messageId + ", name=" + name + ", message=" + message + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbPredefinedOrderMessage)) {
            return false;
        }

        DbPredefinedOrderMessage castOther = (DbPredefinedOrderMessage) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.messageId != castOther.messageId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, castOther.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, castOther.message)) {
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
        result = 31 * result + Long.hashCode(this.messageId);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.message.hashCode();
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
