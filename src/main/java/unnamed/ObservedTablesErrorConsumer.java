package unnamed;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Logs a failure that nothing else reports: of the table-change stream that a paging source watches, and of the
 * features screen's leave-without-saving step (ProductFeaturesFragment.onConfirmed, not awaited).
 */
public final class ObservedTablesErrorConsumer implements Consumer<Throwable> {
    public static final ObservedTablesErrorConsumer INSTANCE = new ObservedTablesErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
