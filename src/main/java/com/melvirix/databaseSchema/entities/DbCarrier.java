/*
 * Holds one carrier for a connection: its carrierId, name, url, a boolean status and a local id.
 * connectionId, name and url must be non-null at construction. All six fields take part in equals,
 * hashCode and toString.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbCarrier {
    public String connectionId;
    public long carrierId;
    public String name;
    public String url;
    public boolean status;
    public long id;

    public DbCarrier(String connectionId, long carrierId, String name, String url, boolean status,
                     long id) {
        // A null for any of the three strings throws NullPointerException naming it before any
        // field is assigned. There is no defaults mask, so id is stored as given.
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");

        this.connectionId = connectionId;
        this.carrierId = carrierId;
        this.name = name;
        this.url = url;
        this.status = status;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbCarrier)) return false;
        DbCarrier carrier = (DbCarrier) other;

        if (!Intrinsics.areEqual(connectionId, carrier.connectionId)) return false;
        if (carrierId != carrier.carrierId) return false;
        if (!Intrinsics.areEqual(name, carrier.name)) return false;
        if (!Intrinsics.areEqual(url, carrier.url)) return false;
        if (status != carrier.status) return false;
        if (id != carrier.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // name, url and connectionId are hashed without a null guard and rely on the constructor
        // checks. They are mutable, so they must not be set to null later.
        int result = connectionId.hashCode();
        result = 31 * result + Long.hashCode(carrierId);
        result = 31 * result + name.hashCode();
        result = 31 * result + url.hashCode();
        // status adds 1 or 0 and is followed by a single multiplication for id. Flipping it from
        // false to true therefore moves the hash by exactly 31, modulo int overflow.
        result = 31 * result + (status ? 1 : 0);
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "DbCarrier(" +
                "connectionId=" + connectionId + ", " +
                "carrierId=" + carrierId + ", " +
                "name=" + name + ", " +
                "url=" + url + ", " +
                "status=" + status + ", " +
                "id=" + id +
                ")";
    }
}
