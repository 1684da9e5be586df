/*
 * Holds a mutable set of public values: a file id and a language id under a connection identifier,
 * together with title and description strings and an id. The constructor passes the three String
 * arguments to StringUtils2.checkNotNullParameters. It then replaces the id with 0 when bit 0x20
 * of defaultsMask is set. equals and hashCode both use all six fields in the same order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbProductAttachedFileToLanguage {

    public String connectionId;

    public long fileId;

    public long languageId;

    public String title;

    public String description;

    public long id;

    /**
     * @param id replaced by 0 when bit 0x20 of defaultsMask is set
     */
    public DbProductAttachedFileToLanguage(
            String connectionId,
            long fileId,
            long languageId,
            String title,
            String description,
            long id,
            int defaultsMask
    ) {
        // This call runs before any field is assigned. The later hashCode calls on title and
        // description are made without null checks and depend on these values being non-null.
        StringUtils2.checkNotNullParameters(connectionId, "connectionId", title, "title", description, "description");
        this.connectionId = connectionId;
        this.fileId = fileId;
        this.languageId = languageId;
        this.title = title;
        this.description = description;
        // A mask of 0x60 contains 0x20, so id is 0. A mask of 0x40 does not, so the passed id is
        // kept.
        this.id = (defaultsMask & 0x20) != 0 ? 0L : id;
    }

    @Override
    public String toString() {
        return "DbProductAttachedFileToLanguage(connectionId=" + connectionId + ", fileId=" + fileId + ", languageId=" + languageId + ", title=" + title + ", description=" + description + ", id=" + id + ')';
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DbProductAttachedFileToLanguage)) {
            return false;
        }

        DbProductAttachedFileToLanguage castOther = (DbProductAttachedFileToLanguage) other;
        if (!Intrinsics.areEqual(this.connectionId, castOther.connectionId)) {
            return false;
        }

        if (this.fileId != castOther.fileId) {
            return false;
        }

        // languageId takes part in equality, so the same file id with two different language ids
        // gives two unequal instances.
        if (this.languageId != castOther.languageId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, castOther.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, castOther.description)) {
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
        result = 31 * result + Long.hashCode(this.fileId);
        result = 31 * result + Long.hashCode(this.languageId);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + Long.hashCode(this.id);
        return result;
    }
}
