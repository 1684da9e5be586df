/*
 * Adapts database queries to a page-keyed paging source. Subclasses supply a total count, a page
 * fetch by key and size, and a stream of changed table types. Both directional loads pass the
 * fetched page through a PageSizeChecker built from the requested size. The initial load fetches
 * the count and the first page together, starts watching for table changes when subscribed, and
 * validates the combined result. The first reported change invalidates the source.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;
import androidx.paging.PageKeyedDataSource;
import timber.log.Timber;

public abstract class DatabasePositionalDataSource<V> extends AbstractPagingSource<V> {
    /**
     * Total number of items, combined with the first page during the initial load.
     */
    public abstract Single<Integer> countItems();

    /**
     * Both fetchBefore and fetchAfter call this with the same key and size, so the direction is
     * never passed to it.
     */
    public abstract Single<List<V>> fetchItems(int pageKey, int pageSize);

    /**
     * Emits sets of changed table classes. Only the first emission is used.
     */
    public abstract Flowable<Set<KClass<? extends Object>>> observeInvalidations();

    public DatabasePositionalDataSource(int i, int size) {
        super(i, size);
    }

    @Override
    public final Single<List<V>> fetchBefore(int pageKey, int pageSize) {
        Single reactiveSingle = fetchItems(pageKey, pageSize).flatMap(new PageSizeChecker(pageSize));
        Intrinsics.checkNotNullExpressionValue(reactiveSingle, "fetch(pageKey, pageSize)\n            .flatMap { items ->\n                if (items.size > pageSize) {\n                    Single.error(IllegalArgumentException(\n                        \"count of fetched from database items could not be greater than pageSize\"\n                    ))\n                } else {\n                    Single.just(items)\n                }\n            }");
        return reactiveSingle;
    }

    @Override
    public final Single<List<V>> fetchAfter(int pageKey, int pageSize) {
        Single reactiveSingle = fetchItems(pageKey, pageSize).flatMap(new PageSizeChecker(pageSize));
        Intrinsics.checkNotNullExpressionValue(reactiveSingle, "fetch(pageKey, pageSize)\n            .flatMap { items ->\n                if (items.size > pageSize) {\n                    Single.error(IllegalArgumentException(\n                        \"count of fetched from database items could not be greater than pageSize\"\n                    ))\n                } else {\n                    Single.just(items)\n                }\n            }");
        return reactiveSingle;
    }

    @Override
    public final Single<Pair<List<V>, Integer>> fetchInitial(PageKeyedDataSource.LoadInitialParams<Integer> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The count and the first page are zipped into one value by CountedListCombiner.
        // Observation starts at subscription, before either query emits, so a change during the
        // initial load still invalidates the source. The start key is the inherited lastPosition;
        // params supply only the load size.
        Single reactiveSingle = Single.zip(countItems(), fetchItems(this.lastPosition, params.requestedLoadSize), CountedListCombiner.INSTANCE::apply).doOnSubscribe(new StartObservingAction(this)).flatMap(new InitialLoadValidator(params));
        Intrinsics.checkNotNullExpressionValue(reactiveSingle, "zip(\n            cachedCount(),\n            fetch(initialPageKey, params.requestedLoadSize),\n            BiFunction<Int, List<V>, Pair<Int, List<V>>> { cachedCount, items -> cachedCount to items }\n        )\n            .doOnSubscribe { startObservingChanges() }\n            .flatMap { (cachedCount, items) ->\n                when {\n                    cachedCount < 0 -> Single.error(IllegalArgumentException(\"totalCount could not be less than zero\"))\n                    items.size > cachedCount -> Single.error(IllegalArgumentException(\n                        \"count of fetched items could not be greater than totalCount\"\n                    ))\n                    items.size > params.requestedLoadSize -> Single.error(IllegalArgumentException(\n                        \"count of fetched items could not be greater than pageSize\"\n                    ))\n                    else -> {\n                        Single.just(items to cachedCount)\n                    }\n                }\n            }");
        return reactiveSingle;
    }

    /** Ends this source at the first change of the observed tables (the screen then asks for a new one). */
    public final void startObservingChanges() {
        // take(1) ends the subscription after the first change, so invalidate runs at most once
        // per subscription. Errors are only logged. The subscription is registered through
        // addDisposables.
        addDisposables(observeInvalidations().take(1).subscribe(tables -> invalidate(), error -> Timber.e(error)));
    }
}
