// Stand-in for Cloud Firestore (not the real SDK): hasPendingWrites() is true for a listener event caused by
// a write of this app (the real SDK shows its own writes before the server confirms them); isFromCache() is
// true only for reads with Source.CACHE.
package com.google.firebase.firestore;

public final class SnapshotMetadata {
    private final boolean hasPendingWrites;
    private final boolean isFromCache;

    SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    public boolean hasPendingWrites() {
        return hasPendingWrites;
    }

    public boolean isFromCache() {
        return isFromCache;
    }
}
