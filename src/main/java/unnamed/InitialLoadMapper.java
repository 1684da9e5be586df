package unnamed;

import java.util.List;

import androidx.paging.PageKeyedDataSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Initial load of RxPositionalSource once both counts are known (first = expected count, second
 * = cached count): stores the expected count and reads the initial page from the database. A page
 * with more items than the cached count fails. A short page goes to the network while more items
 * are expected; otherwise the page (cut to the expected count) is returned with the total count,
 * which is known only when the database holds all expected items.
 */
public final class InitialLoadMapper<V> implements Function<Pair<Integer, Integer>, SingleSource<Pair<List<V>, Integer>>> {
    public final RxPositionalSource<V> source;
    public final PageKeyedDataSource.LoadInitialParams<Integer> params;

    public InitialLoadMapper(RxPositionalSource<V> source, PageKeyedDataSource.LoadInitialParams<Integer> params) {
        this.source = source;
        this.params = params;
    }

    @Override
    public SingleSource<Pair<List<V>, Integer>> apply(Pair<Integer, Integer> counts) {
        int expectedCount = counts.getFirst();
        int cachedCount = counts.getSecond();
        source.expectedCount = expectedCount;
        int pageKey = source.lastPosition;
        int pageSize = params.requestedLoadSize;
        return source.fetchFromDatabase2(pageKey, pageSize)
                .flatMap(new DatabaseItemsValidator<V>(pageSize))
                .flatMap(items -> {
                    if (items.size() > cachedCount) {
                        return Single.<Pair<List<V>, Integer>>error(new IllegalArgumentException("count of fetched items ("
                                + items.size() + ") could not be greater than cachedCount (" + cachedCount + ")"));
                    }
                    if (items.size() < pageSize && source.shouldLoadMore2(true, expectedCount, pageKey, pageSize, items.size())) {
                        return initialFromNetwork(pageKey, pageSize);
                    }
                    List<V> page = items.size() > expectedCount ? items.subList(0, expectedCount) : items;
                    return Single.just(new Pair<List<V>, Integer>(page, expectedCount <= cachedCount ? expectedCount : null));
                });
    }

    /** The initial page from the network, with both counts read again after it was stored. */
    @SuppressWarnings("unchecked")
    public Single<Pair<List<V>, Integer>> initialFromNetwork(int pageKey, int pageSize) {
        Single<List<V>> items = source.fetchFromNetwork2(pageKey, pageSize).flatMap(new NetworkItemsValidator<V>(pageSize));
        Single<Integer> cachedCount = source.getCachedCount().flatMap(ZeroCountGuard.INSTANCE);
        return Single.zip(items, source.getValidExpectedCount(), cachedCount, new FetchResultMapper(source));
    }
}
