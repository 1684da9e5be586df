/*
 * Holds one connection record: a String id, a url, a user name, a password hash, a module version
 * number, a cart version string, a showShopTree flag and a token. Every String argument is
 * null-checked at construction, which lets hashCode hash all eight fields without guards. equals,
 * hashCode and toString each cover all eight fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbConnection {
    /**
     * Unlike the other entities, id is a String rather than a long, and hashCode starts from it.
     */
    public String id;
    public String url;
    public String userName;
    public String passwordHash;
    public int moduleVersion;
    public String cartVersion;
    public boolean showShopTree;
    public String token;

    /**
     * There are six checks, one for each String argument, while moduleVersion and showShopTree are
     * primitives. A null string throws NullPointerException naming it before any field is
     * assigned.
     */
    public DbConnection(String id, String url, String userName, String passwordHash, int moduleVersion, String cartVersion, boolean showShopTree, String token) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(passwordHash, "passwordHash");
        Intrinsics.checkNotNullParameter(cartVersion, "cartVersion");
        Intrinsics.checkNotNullParameter(token, "token");

        this.id = id;
        this.url = url;
        this.userName = userName;
        this.passwordHash = passwordHash;
        this.moduleVersion = moduleVersion;
        this.cartVersion = cartVersion;
        this.showShopTree = showShopTree;
        this.token = token;
    }

    /**
     * The comparison includes passwordHash and token, so two records with the same url and user
     * are unequal when either of those differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbConnection)) return false;
        DbConnection connection = (DbConnection) other;

        if (!Intrinsics.areEqual(id, connection.id)) return false;
        if (!Intrinsics.areEqual(url, connection.url)) return false;
        if (!Intrinsics.areEqual(userName, connection.userName)) return false;
        if (!Intrinsics.areEqual(passwordHash, connection.passwordHash)) return false;
        if (moduleVersion != connection.moduleVersion) return false;
        if (!Intrinsics.areEqual(cartVersion, connection.cartVersion)) return false;
        if (showShopTree != connection.showShopTree) return false;
        if (!Intrinsics.areEqual(token, connection.token)) return false;

        return true;
    }

    /**
     * No field is null-guarded. All of them are public and mutable, so setting any String field to
     * null after construction makes this throw NullPointerException.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + userName.hashCode();
        result = 31 * result + passwordHash.hashCode();
        result = 31 * result + moduleVersion;
        result = 31 * result + cartVersion.hashCode();
        result = 31 * result + (showShopTree ? 1 : 0);
        result = 31 * result + token.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "DbConnection(" +
                "id=" + id + ", " +
                "url=" + url + ", " +
                "userName=" + userName + ", " +
                "passwordHash=" + passwordHash + ", " +
                "moduleVersion=" + moduleVersion + ", " +
                "cartVersion=" + cartVersion + ", " +
                "showShopTree=" + showShopTree + ", " +
                "token=" + token +
                ")";
    }
}
