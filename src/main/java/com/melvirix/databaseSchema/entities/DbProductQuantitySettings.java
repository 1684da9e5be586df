/*
 * Holds one product's download and file settings within a connection: a required connectionId, a
 * productId, optional file metadata and download limits, and a long id. It behaves as a value
 * object, because equals compares all eleven fields, hashCode mixes them in the same order and
 * toString prints them. The second constructor takes an extra defaultsMask and only consults bit
 * 1024 of it, which decides whether the given id is kept or replaced by 0 before it delegates to
 * the first constructor. Every field is public and mutable, so changing one after the instance is
 * stored in a hash-based collection changes its hash.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbProductQuantitySettings {

    /**
     * Must stay non-null: the constructor rejects null here, and hashCode calls
     * connectionId.hashCode() with no null guard.
     */
    public String connectionId;

    public long productId;

    /**
     * This and the other boxed or String fields after productId may be null; equals treats two
     * nulls as equal, and hashCode counts a null as 0.
     */
    public Long downloadId;

    public String filename;

    public String displayFilename;

    public Long fileSize;

    public String mime;

    public Long expirationDate;

    public Integer downloadsNumber;

    public Integer daysNumber;

    public long id;

    /**
     * Only connectionId is checked against null; every other reference parameter is stored as
     * given.
     */
    public DbProductQuantitySettings(String connectionId, long productId, Long downloadId, String filename, String displayFilename, Long fileSize, String mime, Long expirationDate, Integer downloadsNumber, Integer daysNumber, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        this.connectionId = connectionId;
        this.productId = productId;
        this.downloadId = downloadId;
        this.filename = filename;
        this.displayFilename = displayFilename;
        this.fileSize = fileSize;
        this.mime = mime;
        this.expirationDate = expirationDate;
        this.downloadsNumber = downloadsNumber;
        this.daysNumber = daysNumber;
        this.id = id;
    }

    /**
     * Worked cases: a defaultsMask of 1024 or 1025 yields id 0, while 512 or 0 keeps the passed
     * id. No other bit of the mask changes any argument.
     */
    public DbProductQuantitySettings(String connectionId, long productId, Long downloadId, String filename, String displayFilename, Long fileSize, String mime, Long expirationDate, Integer downloadsNumber, Integer daysNumber, long id, int defaultsMask) {
        // when the mask's id bit is set, the id falls back to 0
        this(connectionId, productId, downloadId, filename, displayFilename, fileSize, mime, expirationDate, downloadsNumber, daysNumber, (defaultsMask & 1024) != 0 ? 0L : id);
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips the field-by-field comparison when both references point to
        // the same object.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so the cast below cannot
        // fail.
        if (!(other instanceof DbProductQuantitySettings)) {
            return false;
        }
        DbProductQuantitySettings dbProductQuantitySettings = (DbProductQuantitySettings) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.connectionId, dbProductQuantitySettings.connectionId)) {
            return false;
        }
        if (this.productId != dbProductQuantitySettings.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadId, dbProductQuantitySettings.downloadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, dbProductQuantitySettings.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayFilename, dbProductQuantitySettings.displayFilename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, dbProductQuantitySettings.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, dbProductQuantitySettings.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, dbProductQuantitySettings.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadsNumber, dbProductQuantitySettings.downloadsNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daysNumber, dbProductQuantitySettings.daysNumber)) {
            return false;
        }
        return this.id == dbProductQuantitySettings.id;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and then adds the next field's hash,
        // following the same field order as equals, so any two equal instances get equal hashes.
        int result = ((this.connectionId.hashCode() * 31) + Long.hashCode(this.productId)) * 31;
        Long downloadId = this.downloadId;
        int withDownloadId = (result + (downloadId == null ? 0 : downloadId.hashCode())) * 31;
        String filename = this.filename;
        int withFilename = (withDownloadId + (filename == null ? 0 : filename.hashCode())) * 31;
        String displayFilename = this.displayFilename;
        int withDisplayFilename = (withFilename + (displayFilename == null ? 0 : displayFilename.hashCode())) * 31;
        Long fileSize = this.fileSize;
        int withFileSize = (withDisplayFilename + (fileSize == null ? 0 : fileSize.hashCode())) * 31;
        String mime = this.mime;
        int withMime = (withFileSize + (mime == null ? 0 : mime.hashCode())) * 31;
        Long expirationDate = this.expirationDate;
        int withExpirationDate = (withMime + (expirationDate == null ? 0 : expirationDate.hashCode())) * 31;
        Integer downloadsNumber = this.downloadsNumber;
        int withDownloadsNumber = (withExpirationDate + (downloadsNumber == null ? 0 : downloadsNumber.hashCode())) * 31;
        Integer daysNumber = this.daysNumber;
        // The id is the last field added, so no multiply by 31 follows it.
        return ((withDownloadsNumber + (daysNumber != null ? daysNumber.hashCode() : 0)) * 31) + Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "DbProductQuantitySettings(connectionId=" + this.connectionId + ", productId=" + this.productId + ", downloadId=" + this.downloadId + ", filename=" + this.filename + ", displayFilename=" + this.displayFilename + ", fileSize=" + this.fileSize + ", mime=" + this.mime + ", expirationDate=" + this.expirationDate + ", downloadsNumber=" + this.downloadsNumber + ", daysNumber=" + this.daysNumber + ", id=" + this.id + ')';
    }
}
