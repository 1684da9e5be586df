package unnamed;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.paging.PageKeyedDataSource;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Pair;

/**
 * Integer-keyed paging source: a page's earlier key is lastPosition - 1 and its later key
 * lastPosition + 1, with null marking the end in that direction.
 */
public abstract class AbstractPagingSource<V> extends DisposableViewModel<Integer, V> implements PagingOwner {
    public boolean counted;

    /** A counted source's list holds every position (PagingOwner: its indexes are absolute). */
    @Override
    public final boolean isDetached() {
        return counted;
    }

    /** The page the list was loaded from (PagingOwner). */
    @Override
    public final int getCurrentPage() {
        return lastPosition;
    }

    /** counted, under the name the Kotlin screens read (dataSource.isCounted). */
    public final boolean isCounted() {
        return counted;
    }
    /**
     * Every load state (initial, before and after); the three subjects below carry one kind each. Each keeps its
     * latest state, so an observer that subscribes after a load (PagingManager restoring a list) still gets it.
     */
    public final BehaviorSubject<PagingState<Integer, V>> initialSubject = BehaviorSubject.create();
    public final BehaviorSubject<PagingState.InitialState<Integer, V>> initialState = BehaviorSubject.create();
    /** Pages appended after the loaded ones (AdjacentState: the adapters' append state). */
    public final BehaviorSubject<PagingState.AdjacentState<Integer, V>> afterState = BehaviorSubject.create();
    /** Pages prepended before the loaded ones (PageState: the adapters' prepend state). */
    public final BehaviorSubject<PagingState.PageState<Integer, V>> beforeState = BehaviorSubject.create();
    public final int firstPosition;
    public final int lastPosition;

    public AbstractPagingSource(int firstPosition, int lastPosition) {
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
    }

    @Override
    public void invalidate() {
        // All four subjects complete before super.invalidate() runs, so their observers see onComplete
        // first.
        initialSubject.onComplete();
        initialState.onComplete();
        afterState.onComplete();
        beforeState.onComplete();

        super.invalidate();
    }

    public final void dispatchResult(Pair<? extends List<V>, Integer> pair, PageKeyedDataSource.LoadInitialParams<Integer> params,
                                     PageKeyedDataSource.LoadInitialCallback<Integer, V> callback) {
        List<V> result = pair.getFirst();
        Integer totalCount = pair.getSecond();

        // A null count is allowed and takes the uncounted branch. Only a negative count is
        // rejected.
        if (totalCount != null) {
            if (totalCount < 0) {
                throw new IllegalArgumentException("totalCount ("
                        + totalCount + ") cannot be less than zero");
            }
        }

        // Positions and the total count are only reported when a count is known and placeholders are enabled
        if (totalCount == null || !params.placeholdersEnabled) {
            counted = false;

            Integer prevKey = firstPosition == lastPosition ? null : Integer.valueOf(lastPosition - 1);
            // A page shorter than params.requestedLoadSize ends forward paging. With 20 and 13 items,
            // nextKey is null.
            Integer nextKey = result.size() < params.requestedLoadSize ? null : Integer.valueOf(lastPosition + 1);

            // Without a count, the position and the remaining items are both reported as 0 (the
            // callback sets both keys before it delivers the page).
            callback.onResult(result, prevKey, nextKey);
        } else {
            counted = true;
            // Example: params.a 20, firstPosition 0 and lastPosition 3 give 60. Math.abs keeps the
            // order of the two positions from mattering.
            int firstLoadPosition = params.requestedLoadSize * Math.abs(lastPosition - firstPosition);

            Integer prevKey = firstPosition == lastPosition ? null : Integer.valueOf(lastPosition - 1);
            Integer nextKey = result.size() < params.requestedLoadSize ? null : Integer.valueOf(lastPosition + 1);

            // The callback rejects a negative position, a page that ends beyond totalCount
            // (totalCount 50, position 40 and 15 items end at 55) and an empty first page of a
            // non-empty data set; it also passes the items left after this page (totalCount 100,
            // position 60 and 20 items leave 20).
            callback.onResult(result, firstLoadPosition, totalCount, prevKey, nextKey);
        }
    }

    /** The page after the loaded ones (key = the page number). */
    public abstract Single<List<V>> fetchAfter(int key, int loadSize);

    /** The page before the loaded ones. */
    public abstract Single<List<V>> fetchBefore(int key, int loadSize);

    /** The first page with the total count (null when unknown). */
    public abstract Single<Pair<List<V>, Integer>> fetchInitial(PageKeyedDataSource.LoadInitialParams<Integer> params);

    @Override
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, V> callback) {
        Disposable disposable = fetchInitial(params)
                .doOnSubscribe(new FetchParamsConsumer(this, params))
                .subscribe(new ParamsResultConsumer(this, params, callback),
                new ParamsErrorHandler(this, params, callback));

        addDisposables(disposable);
    }

    @Override
    public final void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, V> callback) {
        Disposable disposable = fetchAfter(((Number) params.key).intValue(), params.requestedLoadSize)
                .doOnSubscribe(new AdjacentLoadingConsumer(this, params))
                .subscribe(new AdjacentPageConsumer(callback, params, this),
                new AdjacentPageErrorConsumer(this, params, callback));

        addDisposables(disposable);
    }

    @Override
    public final void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, V> callback) {
        Disposable disposable = fetchBefore(((Number) params.key).intValue(), params.requestedLoadSize)
                .doOnSubscribe(new ParamsEmitter(this, params))
                .subscribe(new PageLoadConsumer(callback, params, this),
                new PreviousPageErrorConsumer(this, params, callback));

        addDisposables(disposable);
    }
}
