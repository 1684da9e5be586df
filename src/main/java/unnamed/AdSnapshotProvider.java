/*
 * Produces an AdSnapshot asynchronously. It takes the future from the SnapshotData provider and
 * maps its result through a SnapshotTransform on AdExecutors.EXECUTOR. The transform is given this
 * provider instance, which gives it access to the clock, context and error info fields.
 */
package unnamed;

import android.content.Context;

public final class AdSnapshotProvider implements FlowProvider<AdSnapshot> {

    public final FlowProvider<SnapshotData> dataProvider;
    public final Clock clock;
    public final Context context;
    public final ErrorInfo errorInfo;

    /**
     * The supplier is stored in a FlowProvider field, so it must be usable as one.
     */
    public AdSnapshotProvider(
            CachedSnapshotSupplier<SnapshotData> dataProvider,
            Clock clock,
            Context context,
            ErrorInfo errorInfo) {
        this.dataProvider = dataProvider;
        this.clock = clock;
        this.context = context;
        this.errorInfo = errorInfo;
    }

    @Override
    public final ListenableFuture2<AdSnapshot> getFlow() {
        // Each call asks the data provider for a new future; this class keeps no result of its
        // own.
        return FutureUtils.transform(dataProvider.getFlow(), new SnapshotTransform(this), AdExecutors.EXECUTOR);
    }
}
