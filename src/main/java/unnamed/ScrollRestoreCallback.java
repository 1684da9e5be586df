/*
 * A one-shot differ listener that finishes restoreScrollState once the differ commits the
 * submitted list. It watches the source's initial load, attaches the manager's invalidation
 * listener to the new source, and scrolls to the target position with the saved pixel offset.
 */
package unnamed;

import androidx.paging.AsyncPagedListDiffer;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import androidx.paging.PagedList;
import androidx.paging.DataSource;

public final class ScrollRestoreCallback implements AsyncPagedListDiffer.PagedListListener {
    public final AsyncPagedListDiffer pagedListHolder;
    public final PagingManager pagingManager;
    public final AbstractPagingSource pagingSource;
    public final PagedList pagedList;
    public final int position;
    public final PagingManager.ScrollState scrollState;

    public ScrollRestoreCallback(AsyncPagedListDiffer here, PagingManager pagingManager, AbstractPagingSource pagingSource,
                          PagedList pagedList, int position, PagingManager.ScrollState scrollState) {
        this.pagedListHolder = here;
        this.pagingManager = pagingManager;
        this.pagingSource = pagingSource;
        this.pagedList = pagedList;
        this.position = position;
        this.scrollState = scrollState;
    }

    @Override
    public void onCurrentListChanged(PagedList previousList, PagedList currentList) {
        // Removing itself first makes this run for the first commit only, whichever list that
        // commit carries.
        this.pagedListHolder.removePagedListListener(this);
        PagingManager pagingManager = this.pagingManager;
        AbstractPagingSource pagingSource = this.pagingSource;
        // The submitted list's item count at this moment is passed to RestoredListLoadConsumer
        // together with the source.
        int pagedListItemCount = this.pagedList.size();
        // Initial load results are delivered on the main scheduler and errors go to
        // InitialLoadErrorConsumer; the subscription is then handed over together with the
        // fragment's ON_PAUSE event.
        Disposable disposable = pagingSource.initialSubject
            .observeOn(AppSchedulers.main)
            .subscribe(
                new RestoredListLoadConsumer(pagingManager, pagedListItemCount, pagingSource),
                new InitialLoadErrorConsumer(pagingManager)
            );
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        AppUtils.addDisposableForEvent(pagingManager.fragment, Lifecycle.Event.ON_PAUSE, disposable);
        // restoreScrollState does not go through setListener, so the listener is attached to the
        // new source here, and reportIfInvalid covers a source invalidated before this point. Once
        // this list is current, a later setListener finds this source to detach from.
        DataSource.InvalidatedCallback listener = this.pagingManager.listener;
        if (listener != null) {
            this.pagingSource.addInvalidatedCallback(listener);
            this.pagingManager.reportIfInvalid(this.pagingSource, listener);
        }

        RecyclerView.LayoutManager layoutManager = this.pagingManager.requireLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(this.position, this.scrollState.itemTopOffset);
        } else {
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager)layoutManager).scrollToPositionWithOffset(this.position, this.scrollState.itemTopOffset);
            }

        }
    }
}
