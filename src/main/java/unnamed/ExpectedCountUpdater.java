package unnamed;

import java.util.List;

import io.reactivex.functions.BiFunction;

/**
 * Stores the expected count fetched together with a network page in the source and passes the
 * page's items on.
 */
public final class ExpectedCountUpdater<V> implements BiFunction<List<V>, Integer, List<V>> {
    public final RxPositionalSource<V> source;

    public ExpectedCountUpdater(RxPositionalSource<V> source) {
        this.source = source;
    }

    @Override
    public List<V> apply(List<V> items, Integer newExpectedCount) {
        source.expectedCount = newExpectedCount;
        return items;
    }
}
