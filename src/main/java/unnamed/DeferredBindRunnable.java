/*
 * Retries a failed page load for the fetch-state row at a stored position of a
 * PagingRecyclerAdapter. When run, it finds the data source of the adapter's current PagedList. If
 * that source is an AbstractPagingSource, it reissues loadAfter for the last row, with the
 * parameters and callback saved in a failed appendState. For row 0 it reissues loadBefore with
 * those saved in a failed prependState.
 */
package unnamed;

import androidx.paging.PagedList;
import androidx.paging.DataSource;

public final class DeferredBindRunnable implements Runnable {

    public final PagingRecyclerAdapter.FetchStateViewHolder holder;
    public final int position;

    public DeferredBindRunnable(final PagingRecyclerAdapter.FetchStateViewHolder holder, final int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        final PagingRecyclerAdapter.FetchStateViewHolder isp = holder;
        final int pos = position;
        final PagedList pagedList = isp.adapter.getDiffer().getCurrentList();
        DataSource dataSouce;
        if (pagedList == null) {
            dataSouce = null;
        } else {
            dataSouce = pagedList.getDataSource();
        }
        AbstractPagingSource abstractPagingSource;
        if (dataSouce instanceof AbstractPagingSource) {
            abstractPagingSource = (AbstractPagingSource) dataSouce;
        } else {
            abstractPagingSource = null;
        }
        // No list yet, or a data source of another type, leaves nothing to retry.
        if (abstractPagingSource == null) {
            return;
        }
        // The last-row test comes first, so in a one-item list position 0 takes the append branch
        // and prepend is never retried.
        if (pos == isp.adapter.getItemCount() - 1) {
            final PagingState.AdjacentState appendState = isp.adapter.appendState;
            PagingState.AdjacentState.AdjacentFailure appState = null;
            if (appendState instanceof PagingState.AdjacentState.AdjacentFailure) {
                appState = (PagingState.AdjacentState.AdjacentFailure) appendState;
            }
            if (appState != null) {
                abstractPagingSource.loadAfter(appState.params, appState.callback);
            }
        } else {
            if (pos != 0) {
                // The stored position is compared with the item count at run time, not when it was
                // stored; a middle row throws.
                throw new IllegalArgumentException("Unexpected position: " + pos);
            }
            final PagingState.PageState prependState = isp.adapter.prependState;
            PagingState.PageState.PageFailure pageFailure = null;
            if (prependState instanceof PagingState.PageState.PageFailure) {
                pageFailure = (PagingState.PageState.PageFailure) prependState;
            }
            if (pageFailure != null) {
                abstractPagingSource.loadBefore(pageFailure.params, pageFailure.callback);
            }
        }
    }
}
