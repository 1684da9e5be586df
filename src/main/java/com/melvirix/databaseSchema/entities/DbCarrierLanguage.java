/*
 * Stores a delay string for one carrier in a given shop and language under a connection, as a
 * six-field value object. connectionId and delay must be non-null, and every field takes part in
 * equals, hashCode and toString.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbCarrierLanguage {
    public String connectionId;
    public long carrierId;
    public long shopId;
    public long languageId;
    public String delay;
    public long id;

    /**
     * Only connectionId and delay are checked. The three ids and id are primitives stored exactly
     * as passed.
     */
    public DbCarrierLanguage(String connectionId, long carrierId, long shopId, long languageId,
                             String delay, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(delay, "delay");

        this.connectionId = connectionId;
        this.carrierId = carrierId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.delay = delay;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbCarrierLanguage)) return false;
        DbCarrierLanguage language = (DbCarrierLanguage) other;

        if (!Intrinsics.areEqual(connectionId, language.connectionId)) return false;
        if (carrierId != language.carrierId) return false;
        if (shopId != language.shopId) return false;
        if (languageId != language.languageId) return false;
        // Two rows with the same carrier, shop and language are still unequal if their delay or id
        // differs.
        if (!Intrinsics.areEqual(delay, language.delay)) return false;
        if (id != language.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = connectionId.hashCode();
        result = 31 * result + Long.hashCode(carrierId);
        result = 31 * result + Long.hashCode(shopId);
        result = 31 * result + Long.hashCode(languageId);
        // delay is hashed without a null guard and relies on the constructor check. It is public
        // and mutable, so it must stay non-null.
        result = 31 * result + delay.hashCode();
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    @Override
    public String toString() {
        return "DbCarrierLanguage(" +
                "connectionId=" + connectionId + ", " +
                "carrierId=" + carrierId + ", " +
                "shopId=" + shopId + ", " +
                "languageId=" + languageId + ", " +
                "delay=" + delay + ", " +
                "id=" + id +
                ")";
    }
}
