package unnamed;

import io.reactivex.functions.Consumer;

/** Logs a failure of the table-change stream that a paging source watches. */
public final class ObservedTablesErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Logger2.INSTANCE.error(throwable);
    }
}
