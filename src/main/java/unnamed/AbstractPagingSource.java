package unnamed;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.paging.PageKeyedDataSource;

/**
 * Integer-keyed paging source: a page's earlier key is lastPosition - 1 and its later key
 * lastPosition + 1, with null marking the end in that direction.
 */
public abstract class AbstractPagingSource extends DisposableViewModel {
    public boolean counted;
    public final vlc initialSubject = new vlc<>();
    public final vlc initialState = new vlc<>();
    public final vlc afterState = new vlc<>();
    public final vlc beforeState = new vlc<>();
    public final int firstPosition;
    public final int lastPosition;

    public AbstractPagingSource(int firstPosition, int lastPosition) {
        this.firstPosition = firstPosition;
        this.lastPosition = lastPosition;
    }

    @Override
    public void b() {
        // All four subjects complete before super.b() runs, so their observers see onComplete
        // first.
        initialSubject.onComplete();
        initialState.onComplete();
        afterState.onComplete();
        beforeState.onComplete();

        super.b();
    }

    public final void dispatchResult(kmc pair, PageKeyedDataSource.e params, PageKeyedDataSource.c callback) {
        List result = (List) pair.p;
        Integer totalCount = (Integer) pair.q;

        // A null count is allowed and takes the uncounted branch. Only a negative count is
        // rejected.
        if (totalCount != null) {
            if (totalCount < 0) {
                throw new IllegalArgumentException("totalCount ("
                        + totalCount + ") cannot be less than zero");
            }
        }

        // Positions and the total count are only reported when a count is known and placeholders are enabled
        if (totalCount == null || !params.b) {
            counted = false;

            Integer prevKey = firstPosition == lastPosition ? null : Integer.valueOf(lastPosition - 1);
            // A page shorter than params.a ends forward paging. With params.a 20 and 13 items,
            // nextKey is null.
            Integer nextKey = result.size() < params.a ? null : Integer.valueOf(lastPosition + 1);

            PageKeyedDataSource.d initialCallback = (PageKeyedDataSource.d) callback;
            if (!initialCallback.a.a()) {
                PageKeyedDataSource mInstance = initialCallback.b;
                // Both keys change together under the lock on mInstance.c, and before the page is
                // delivered.
                synchronized (mInstance.c) {
                    mInstance.e = prevKey;
                    mInstance.d = nextKey;
                }

                // Without a count, the position and the remaining items are both reported as 0.
                initialCallback.a.b(new bg<>(result, 0, 0, 0));
            }
        } else {
            counted = true;
            // Example: params.a 20, firstPosition 0 and lastPosition 3 give 60. Math.abs keeps the
            // order of the two positions from mattering.
            int firstLoadPosition = params.a * Math.abs(lastPosition - firstPosition);

            Integer prevKey = firstPosition == lastPosition ? null : Integer.valueOf(lastPosition - 1);
            Integer nextKey = result.size() < params.a ? null : Integer.valueOf(lastPosition + 1);

            PageKeyedDataSource.d initialCallback = (PageKeyedDataSource.d) callback;
            if (!initialCallback.a.a()) {
                if (firstLoadPosition < 0) {
                    throw new IllegalArgumentException("Position must be non-negative");
                }
                // Example: totalCount 50, position 40 and 15 items end at 55, so the page is
                // rejected.
                if (result.size() + firstLoadPosition > totalCount) {
                    throw new IllegalArgumentException(
                            "List size + position too large, last item in list beyond totalCount.");
                }
                if (result.size() == 0 && totalCount > 0) {
                    throw new IllegalArgumentException("Initial result cannot be empty if items are"
                            + " present in data set.");
                }

                PageKeyedDataSource mInstance = initialCallback.b;
                synchronized (mInstance.c) {
                    mInstance.e = prevKey;
                    mInstance.d = nextKey;
                }

                // Also passes the items left after this page. totalCount 100, position 60 and 20
                // items leave 20.
                if (initialCallback.c) {
                    initialCallback.a.b(new bg<>(result, firstLoadPosition,
                            totalCount - firstLoadPosition - result.size(), 0));
                } else {
                    initialCallback.a.b(new bg<>(result, firstLoadPosition));
                }
            }
        }
    }

    public abstract Single fetchBefore(int key, int loadSize);

    public abstract Single fetchAfter(int key, int loadSize);

    public abstract Single fetchInitial(PageKeyedDataSource.e params);

    @Override
    public final void j(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        Disposable disposable = fetchBefore(((Number) params.a).intValue(), params.b)
                .d(new BeforeParamsEmitter(this, params))
                .l(new BeforePageLoadConsumer(callback, params, this),
                new BeforePageLoadErrorConsumer(this, params, callback));

        addDisposables(disposable);
    }

    @Override
    public final void k(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        Disposable disposable = fetchAfter(((Number) params.a).intValue(), params.b)
                .d(new ParamsEmitter(this, params))
                .l(new PageLoadConsumer(callback, params, this),
                new PageLoadErrorConsumer(this, params, callback));

        addDisposables(disposable);
    }
}
