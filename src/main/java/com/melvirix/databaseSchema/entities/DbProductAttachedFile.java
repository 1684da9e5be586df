/*
 * Holds a mutable set of public values: a product id, a file id and a connection identifier, plus
 * the file's MIME string, an isAssigned flag and an id. The constructor rejects null connectionId
 * and mime. It applies bit 0x20 of defaultsMask to choose between the passed id and 0. equals,
 * hashCode and toString cover all six fields.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductAttachedFile {

    public String connectionId;

    public long productId;

    public long fileId;

    public String mime;

    public boolean isAssigned;

    public long id;

    /**
     * @param id replaced by 0 when bit 0x20 of defaultsMask is set
     */
    public DbProductAttachedFile(
            String connectionId,
            long productId,
            long fileId,
            String mime,
            boolean isAssigned,
            long id,
            int defaultsMask
    ) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.connectionId = connectionId;
        this.productId = productId;
        this.fileId = fileId;
        this.mime = mime;
        this.isAssigned = isAssigned;
        // Only bit 0x20 is tested. A mask of 0x20 or 0x21 yields id 0, while a mask of 0x10 keeps
        // the passed id.
        this.id = (defaultsMask & 0x20) != 0 ? 0L : id;
    }

    @Override
    public String toString() {
        return "DbProductAttachedFile(connectionId=" + connectionId + ", productId=" + productId + ", fileId=" + fileId + ", mime=" + mime + ", isAssigned=" + isAssigned + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbProductAttachedFile)) {
            return false;
        }

        DbProductAttachedFile castOther = (DbProductAttachedFile) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.productId != castOther.productId) {
            return false;
        }

        if (this.fileId != castOther.fileId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mime, castOther.mime)) {
            return false;
        }

        if (this.isAssigned != castOther.isAssigned) {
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
        result = 31 * result + Long.hashCode(this.productId);
        result = 31 * result + Long.hashCode(this.fileId);
        result = 31 * result + this.mime.hashCode();
        // isAssigned adds 1 when true and 0 when false, and then id's Long.hashCode is folded in.
        // Long.hashCode of a value v is (int)(v ^ (v >>> 32)), so an id of 5 contributes 5.
        result = 31 * result + (this.isAssigned ? 1 : 0);
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
