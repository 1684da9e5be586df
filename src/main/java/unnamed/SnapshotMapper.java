package unnamed;

import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotMapper implements ThrowingFunction {
    public final SyncManager owner;

    @Override
    public final Object apply(Object event) {
        SyncManager owner = this.owner;
        BundleWrapper wrapper = (BundleWrapper) event;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$snapshot");
        QuerySnapshot snapshot = (QuerySnapshot) wrapper.value;
        Intrinsics.checkNotNull(snapshot);
        // Success and failure of this snapshot's sync both become sync states, posted on the owner's executor.
        Completable sync = owner.syncConnections(snapshot)
                .doOnComplete(() -> owner.syncStateExecutor.execute(new SyncStateChangeRunnable(owner, new Result2.Success<>(new Object()))))
                .doOnError(new SyncErrorConsumer(owner));
        // An error ends this snapshot's sync only: the listener keeps running for the next snapshot.
        return sync.onErrorComplete().toFlowable();
    }

    public SnapshotMapper(SyncManager owner) {
        this.owner = owner;
    }
}
