package unnamed;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Flowable;
import androidx.paging.PageKeyedDataSource;
import kotlin.Pair;

/**
 * Rx implementation of a paged data source that loads pages from the local database
 * and falls back to the network when the database doesn't hold enough items.
 *
 * @param <V> Type of items loaded by the source.
 */
public abstract class RxPositionalSource<V> extends AbstractPagingSource<V> {

    /**
     * Set once, never reset by this class.
     */
    public final AtomicBoolean invalidated = new AtomicBoolean(false);

    /**
     * The same flag as invalidated (the callers use both names): set when this source stores a
     * page it fetched from the network, so the table change that the store causes is skipped once
     * instead of invalidating the source.
     */
    public final AtomicBoolean ignoreNextChange = invalidated;

    /**
     * -1 means no count is known yet. With -1, shouldLoadMore2 always returns false, because
     * loaded is never negative.
     */
    public int expectedCount = -1;
    /**
     * Both flags start true. Once a direction's database page comes up short, its flag turns false
     * and later pages come from the network. Nothing in this class sets them back to true.
     */
    public boolean afterFromDatabase = true;
    public boolean beforeFromDatabase = true;

    public RxPositionalSource(int initialPosition, int requestedLoadSize) {
        super(initialPosition, requestedLoadSize);
    }

    @Override
    public final Single<List<V>> fetchAfter(int pageKey, int requestedLoadSize) {
        // Reads through afterFromDatabase and passes after=true.
        return afterFromDatabase ?
                loadFromDatabase(true, expectedCount, pageKey, requestedLoadSize) :
                loadFromNetwork(true, expectedCount, pageKey, requestedLoadSize);
    }

    @Override
    public final Single<List<V>> fetchBefore(int pageKey, int requestedLoadSize) {
        // Reads through beforeFromDatabase and passes after=false.
        return beforeFromDatabase ?
                loadFromDatabase(false, expectedCount, pageKey, requestedLoadSize) :
                loadFromNetwork(false, expectedCount, pageKey, requestedLoadSize);
    }

    @Override
    public final Single<Pair<List<V>, Integer>> fetchInitial(PageKeyedDataSource.LoadInitialParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        Single<Integer> validExpectedCount = getValidExpectedCount();
        // A negative cached count turns into an error here.
        Single validCachedCount = getCachedCount().flatMap(ZeroCountGuard.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(validCachedCount, "cachedCount()\n            .flatMap { cachedCount ->\n                if (cachedCount < 0) {\n                    Single.error(IllegalArgumentException(\"cachedCount ($cachedCount) could not be less than zero\"))\n                } else {\n                    Single.just(cachedCount)\n                }\n            }");
        Single result = Single.zip(validExpectedCount, validCachedCount, CountPairZipper.INSTANCE).flatMap(new InitialLoadMapper(this, params)).doOnSubscribe(new ObserveChangesStarter(this));
        Intrinsics.checkNotNullExpressionValue(result, "zip(\n            validExpectedCount(),\n            validCachedCount(),\n            BiFunction<Int, Int, Pair<Int, Int>> { expectedCount, cachedCount -> expectedCount to cachedCount }\n        )\n            .flatMap { (expectedCount, cachedCount) ->\n                this.expectedCount = expectedCount\n\n                validFetchFromDatabase(initialPageKey, params.requestedLoadSize)\n                    .flatMap { items ->\n                        if (items.size > cachedCount) {\n                            Single.error(IllegalArgumentException(\n                                \"count of fetched items (${items.size}) could not be greater than cachedCount ($cachedCount)\"\n                            ))\n                        } else {\n                            if (items.size < params.requestedLoadSize &&\n                                shouldLoadMore(true, expectedCount, initialPageKey, params.requestedLoadSize, items.size)) {\n\n                                initialFromNetwork(expectedCount, params.requestedLoadSize)\n                            } else {\n                                Single.just(Pair(\n                                    if (items.size > expectedCount) items.take(expectedCount) else items,\n                                    if (expectedCount <= cachedCount) expectedCount else null\n                                ))\n                            }\n                        }\n                    }\n            }\n            .doOnSubscribe { startObservingChanges() }");
        return result;
    }

    public abstract Flowable<Set<KClass<? extends Object>>> getObservedTables();

    /**
     * Returns number (count) of possible items, that could be loaded. All items that
     * not exists in the database, but present on the server, must be described here.
     *
     * @return number of items available on the remote server and/or in local database
     */
    public abstract Single<Integer> getExpectedCount();

    /**
     * Returns number (count) of items, that present in the local database.
     *
     * @return number of items (records in the database)
     */
    public abstract Single<Integer> getCachedCount();

    /**
     * Replaces the count used by later shouldLoadMore2 checks without triggering a reload.
     */
    public final void setExpectedCount(int newExpectedCount) {
        expectedCount = newExpectedCount;
    }

    /**
     * A database page larger than requestedLoadSize fails the Single. A short page may fall back
     * to the network through NetworkFallbackMapper.
     */
    public final Single<List<V>> loadFromDatabase(boolean after, int expectedCount, int pageKey, int requestedLoadSize) {
        final Single single = fetchFromDatabase2(pageKey, requestedLoadSize)
                .flatMap(new DatabaseItemsValidator(requestedLoadSize));
        Intrinsics.checkNotNullExpressionValue(single, "fetchFromDatabase(pageKey, pageSize)\n            .flatMap { items ->\n                if (items.size > pageSize) {\n                    Single.error(IllegalArgumentException(\n                        \"count of fetched items (${items.size}) could not be greater than requested ($pageSize)\"\n                    ))\n                } else {\n                    Single.just(items)\n                }\n            }");

        final Single result = single
                .flatMap(new NetworkFallbackMapper(requestedLoadSize, this, after, expectedCount, pageKey));
        Intrinsics.checkNotNullExpressionValue(result, "validFetchFromDatabase(pageKey, pageSize)\n            .flatMap { items ->\n                if (items.size < pageSize && shouldLoadMore(after, expectedCount, pageKey, pageSize, items.size)) {\n                    if (after) {\n                        afterFromDatabase = false\n                    } else {\n                        beforeFromDatabase = false\n                    }\n\n                    fetchFromNetwork(after, expectedCount, pageKey, pageSize)\n                } else {\n                    Single.just(items)\n                }\n            }");
        return result;
    }

    public final Single<List<V>> loadFromNetwork(boolean after, int expectedCount, int pageKey, int requestedLoadSize) {
        // Count 0 asks whether anything is left to load before this page is fetched; if not, an
        // empty list is returned without a network call.
        if (shouldLoadMore2(after, expectedCount, pageKey, requestedLoadSize, 0)) {
            final Single single = fetchFromNetwork2(pageKey, requestedLoadSize).flatMap(new NetworkItemsValidator(requestedLoadSize));
            Intrinsics.checkNotNullExpressionValue(single, "fetchFromNetwork(pageKey, pageSize)\n            .flatMap { items ->\n                if (items.size > pageSize) {\n                    Single.error(IllegalArgumentException(\n                        \"count of fetched items (${items.size}) could not be greater than requested ($pageSize)\"\n                    ))\n                } else {\n                    Single.just(items)\n                }\n            }");

            // Updates the expected count with the one fetched together with the items.
            Single zipped = Single.zip(single, getValidExpectedCount(), new ExpectedCountUpdater(this));
            Intrinsics.checkNotNullExpressionValue(zipped, "{\n            Single.zip(\n                validFetchFromNetwork(pageKey, pageSize),\n                validExpectedCount(),\n                BiFunction { items, newExpectedCount ->\n                    this.expectedCount = newExpectedCount\n                    items\n                }\n            )\n        }");
            return zipped;
        } else {
            SingleJust empty = new SingleJust<>(EmptyList.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(empty, "{\n            Single.just(listOf())\n        }");
            return empty;
        }
    }

    /**
     * A negative expected count fails the Single with IllegalArgumentException.
     */
    public final Single<Integer> getValidExpectedCount() {
        final Single single = getExpectedCount().flatMap(ExpectedCountValidator.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "expectedCount()\n            .flatMap { expectedCount ->\n                if (expectedCount < 0) {\n                    Single.error(IllegalArgumentException(\"expectedCount ($expectedCount) could not be less than zero\"))\n                } else {\n                    Single.just(expectedCount)\n                }\n            }");
        return single;
    }

    /**
     * Estimates how many items are already loaded in this direction and compares it with
     * expectedCount.
     */
    public final boolean shouldLoadMore2(boolean after, int expectedCount, int pageKey, int requestedLoadSize, int count) {
        // loading from network depends on database count and expected count

        int loaded; // loaded items from PageKeyedDataSource

        if (after) {
            // After: whole pages between first and last position plus this page's count, plus the
            // pages from last to pageKey. E.g. first 0, last 2, size 20, count 5, pageKey 3: 40 +
            // 5 + 20 = 65, so with expectedCount 100 it returns true.
            loaded = Math.abs(lastPosition - firstPosition) * requestedLoadSize + count;
            loaded += Math.abs(pageKey - lastPosition) * requestedLoadSize;
        } else {
            // Before: pages between pageKey and last position plus count. E.g. pageKey 1, last 2,
            // size 20, count 0 gives 20.
            loaded = Math.abs(pageKey - lastPosition) * requestedLoadSize + count;
        }

        // Reaching or passing the expected count stops further loading.
        if (loaded >= expectedCount) {
            return false;
        }

        return true;
    }

    /**
     * Must return at most requestedLoadSize items, or the load fails.
     */
    public abstract Single<List<V>> fetchFromDatabase2(int pageKey, int requestedLoadSize);

    /**
     * Fetches a page of items from the network and returns it.
     */
    public abstract Single<List<V>> fetchFromNetwork2(int pageKey, int requestedLoadSize);

    /**
     * Invalidates this source on every change of the observed tables, except a change that
     * ignoreNextChange marks as caused by this source itself.
     */
    public final void startObservingChanges() {
        addDisposables(getObservedTables()
                .filter(new IgnoredChangeFilter(this))
                .take(1)
                .subscribe(new PositionalSourceInvalidator(this), new ObservedTablesErrorConsumer()));
    }
}
