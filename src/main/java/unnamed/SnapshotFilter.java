package unnamed;

import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a snapshot of the user's connections through only when it has document changes and no pending local
 * writes; a snapshot from the cache passes only while the sync still accepts cached data (syncFromCache).
 */
public final class SnapshotFilter implements Predicate<BundleWrapper<QuerySnapshot>> {
    public final SyncManager syncManager;

    public SnapshotFilter(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public boolean test(BundleWrapper<QuerySnapshot> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$snapshot");
        QuerySnapshot snapshot = wrapper.value;
        return snapshot != null && !snapshot.getDocumentChanges().isEmpty() && !snapshot.getMetadata().hasPendingWrites()
                && (syncManager.syncFromCache || !snapshot.getMetadata().isFromCache());
    }
}
