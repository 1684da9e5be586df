package unnamed;

import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotMapper implements ThrowingFunction {
    public final SyncManager owner;

    @Override
    public final Object apply(Object event) {
        SyncManager owner = this.owner;
        BundleWrapper wrapper = (BundleWrapper) event;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$snapshot");
        QuerySnapshot snapshot = (QuerySnapshot) wrapper.snapshot;
        Intrinsics.checkNotNull(snapshot);
        // The post-processor and the error consumer both act on the same owner.
        ReadableLink link = owner.syncConnections(snapshot).doAfterSync(new PostProcessor(owner)).doOnError(new SyncErrorConsumer(owner)).toLink();
        // A link that already provides a task is unwrapped; any other link is wrapped in an
        // adapter, so the caller always gets a task.
        return link instanceof TaskProvider ? ((TaskProvider) link).getTask() : new TaskAdapter<>(link);
    }

    public SnapshotMapper(SyncManager owner) {
        this.owner = owner;
    }
}
