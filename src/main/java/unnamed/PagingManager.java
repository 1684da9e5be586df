/*
 * Saves and restores the scroll position of a paged RecyclerView list, and keeps one invalidation
 * listener on the paging source behind the adapter's current list. getScrollState turns the first
 * visible item into a 1-based page key, an offset within that page and the item's pixel offset.
 * restoreScrollState submits a new list and leaves the scrolling to a ScrollRestoreCallback that
 * fires when the differ commits it. setListener moves the listener between sources;
 * reportIfInvalid uses settledSource so that a source invalidated before its listener arrived is
 * reported at most once. The adapter must be a PagingRecyclerAdapter and the layout manager linear
 * or grid.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.extensions_android.components.ui.ContentManager;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import androidx.paging.DataSource;
import androidx.paging.AsyncPagedListDiffer;

public class PagingManager<F extends StateSavingFragment, V> {
    public final ContentManager contentManager;
    /**
     * The invalidation callback the screen last set. setListener detaches it from the current
     * source, and ScrollRestoreCallback attaches it to each source restored through
     * restoreScrollState.
     */
    public DataSource.InvalidatedCallback listener;
    /** The last source reported invalid to the listener, or left by the screen (setListener(null)). */
    public AbstractPagingSource<V> settledSource;
    public final RecyclerView recyclerView;
    public final F fragment;

    /**
     * Returns null instead of throwing when the adapter is missing or of another type, so the
     * methods below treat a non-paging adapter as having no list.
     */
    public final PagingRecyclerAdapter<V, ?> getAdapter() {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter instanceof PagingRecyclerAdapter) {
            adapter = (PagingRecyclerAdapter)adapter;
        } else {
            adapter = null;
        }
        return (PagingRecyclerAdapter<V, ?>)adapter;
    }

    /**
     * Throws ClassCastException for any other layout manager, a null one included, so position
     * lookups and scrolling can rely on linear or grid methods.
     */
    public final RecyclerView.LayoutManager requireLayoutManager() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof GridLayoutManager)) {
            throw new ClassCastException("recyclerView.layoutManager should be instance of " + "LinearLayoutManager or GridLayoutManager");
        } else {
            return layoutManager;
        }
    }

    /**
     * With no paging adapter, differ, list or source, this returns ScrollState(1, 0, 0), the top
     * of the first page.
     */
    public final PagingManager.ScrollState getScrollState() {
        PagingRecyclerAdapter<V, ?> adapter = this.getAdapter();
        AsyncPagedListDiffer<V> differ;
        PagedList<V> pagedList;
        if (adapter != null && (differ = adapter.getDiffer()) != null) {
            pagedList = differ.getCurrentList();
        } else {
            pagedList = null;
        }

        AbstractPagingSource<V> pagingSource2;
        if (pagedList != null) {
            pagingSource2 = this.getPagingSource(pagedList);
        } else {
            pagingSource2 = null;
        }

        PagingManager.ScrollState scrollState;
        if (pagingSource2 != null) {
            RecyclerView.LayoutManager layoutManager = this.requireLayoutManager();
            int firstPosition;
            if (layoutManager instanceof LinearLayoutManager) {
                firstPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
            } else {
                if (!(layoutManager instanceof GridLayoutManager)) {
                    firstPosition = 0;
                } else {
                    firstPosition = ((GridLayoutManager)layoutManager).findFirstVisibleItemPosition();
                }
            }

            int pageSize = pagedList.getConfig().pageSize;
            PagingState.PageState<Integer, V> beforeState = adapter.prependState;
            int position = 0;
            // For an uncounted source, position first becomes the absolute index of adapter
            // position 0, taken from the key of the page being prepended. With pageSize 20 and key
            // 3, a finished prepend gives 40 and a loading or failed one gives 59. A counted
            // source keeps 0, so its adapter positions are already absolute.
            if (!pagingSource2.counted && beforeState != null) {
                Object potentialKey = paramsOf(beforeState).key;
                // Fails at once if the prepend parameters carry a null key.
                Intrinsics.checkNotNullExpressionValue(potentialKey, "beforeState.params.key");
                position = ((Number)potentialKey).intValue();
                if (beforeState instanceof PagingState.PageState.PageSuccess) {
                    position = (position - 1) * pageSize;
                } else {
                    position = position * pageSize - 1;
                }
            }

            // Splits the absolute index into a 1-based page and an offset within it: 40 plus a
            // first visible position of 5 is 45, which gives pageKey 45 / 20 + 1 = 3 and
            // itemPositionOnPage 45 - 40 = 5.
            position += firstPosition;
            int pageKey = position / pageSize + 1;
            position -= (pageKey - 1) * pageSize;
            // The top of the first visible view, relative to the RecyclerView, lets the restore
            // land at the same pixel offset; it is 0 when that view is not laid out.
            View bindingView = layoutManager.findViewByPosition(firstPosition);
            int itemTopOffset;
            if (bindingView != null) {
                itemTopOffset = bindingView.getTop();
            } else {
                itemTopOffset = 0;
            }

            scrollState = new PagingManager.ScrollState(pageKey, position, itemTopOffset);
        } else {
            scrollState = new PagingManager.ScrollState(1, 0, 0);
        }

        return scrollState;
    }

    public final void setListener(DataSource.InvalidatedCallback listener) {
        PagingRecyclerAdapter<V, ?> adapter = this.getAdapter();
        AsyncPagedListDiffer<V> differ;
        if (adapter == null) {
            differ = null;
        } else {
            differ = adapter.getDiffer();
        }

        PagedList<V> pagedList;
        if (differ != null) {
            pagedList = differ.getCurrentList();
        } else {
            pagedList = null;
        }

        AbstractPagingSource<V> pagingSource2;
        if (pagedList != null) {
            pagingSource2 = this.getPagingSource(pagedList);
        } else {
            pagingSource2 = null;
        }

        // Removing the previous listener before adding the new one leaves the current source
        // holding only the new one; passing null just detaches.
        DataSource.InvalidatedCallback previousListener = this.listener;
        if (previousListener != null && pagingSource2 != null) {
            pagingSource2.removeInvalidatedCallback(previousListener);
        }

        if (listener != null && pagingSource2 != null) {
            pagingSource2.addInvalidatedCallback(listener);
        }

        this.listener = listener;
        // A screen that clears its listener reloads away from the current source: that source is
        // not reported below (its reload is already asked for).
        if (listener == null) {
            this.settledSource = pagingSource2;
        } else if (pagingSource2 != null) {
            reportIfInvalid(pagingSource2, listener);
        }
    }

    /**
     * Paging never calls a callback added to a source that is already invalid: a source
     * invalidated before the screen's listener came is reported to it here, once, so the list is
     * loaded again. Called after the listener is added (setListener, ScrollRestoreCallback).
     */
    public final void reportIfInvalid(AbstractPagingSource<V> source, DataSource.InvalidatedCallback listener) {
        // A source settled by setListener(null) is never reported here, and one already reported
        // is skipped on later calls.
        if (source.isInvalid() && source != this.settledSource) {
            // This is recorded before the listener runs, so any nested call for the same source
            // during onInvalidated is already skipped.
            this.settledSource = source;
            listener.onInvalidated();
        }
    }

    /**
     * Does nothing, and submits no list, when the adapter is not a paging adapter or has no
     * differ.
     */
    public final void restoreScrollState(PagedList<V> list, PagingManager.ScrollState scrollState) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        PagingRecyclerAdapter<V, ?> adapter = this.getAdapter();
        if (adapter != null) {
            AsyncPagedListDiffer<V> differ = adapter.getDiffer();
            if (differ != null) {
                AbstractPagingSource<V> pagingSource2 = this.getPagingSource(list);
                // For a counted source, lastPosition is used as a 1-based page number: with
                // lastPosition 3, pageSize 20 and itemPositionOnPage 5, the target is 2 * 20 + 5 =
                // 45. For an uncounted source, only the offset on the page is used.
                int position = pagingSource2.lastPosition;
                int page;
                if (pagingSource2.counted) {
                    page = position - 1;
                    position = page * list.getConfig().pageSize + scrollState.itemPositionOnPage;
                } else {
                    position = scrollState.itemPositionOnPage;
                }

                // The callback is registered before submitList so that it sees this list's commit;
                // it removes itself on its first call.
                ScrollRestoreCallback callback = new ScrollRestoreCallback(differ, this, pagingSource2, list, position, scrollState);
                differ.addPagedListListener(callback);
                differ.submitList(list);
            }
        }

    }

    /* getScrollState and restoreScrollState under the names the list screens call them by. */

    public final PagingManager.ScrollState getState() {
        return getScrollState();
    }

    /**
     * Besides submitting the list, this restores scrollState once the list is committed.
     */
    public final void submitList(PagedList<V> list, PagingManager.ScrollState scrollState) {
        restoreScrollState(list, scrollState);
    }

    public final void restore(PagedList<V> list, PagingManager.ScrollState scrollState) {
        restoreScrollState(list, scrollState);
    }

    public final PagingManager.ScrollState scrollState() {
        return getScrollState();
    }

    /** getScrollState under the name the Kotlin list screens read (pagingState). */
    public final PagingManager.ScrollState getPagingState() {
        return getScrollState();
    }

    /**
     * Fails at once if any argument is null.
     */
    public PagingManager(F fragment, ContentManager contentManager, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(contentManager, "contentManager");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.fragment = fragment;
        this.contentManager = contentManager;
        this.recyclerView = recyclerView;
    }

    /** The load parameters a prepend state was made for (every kind of PageState carries them). */
    public static <V> androidx.paging.PageKeyedDataSource.LoadParams<Integer> paramsOf(PagingState.PageState<Integer, V> state) {
        if (state instanceof PagingState.PageState.PageLoading) {
            return ((PagingState.PageState.PageLoading<Integer, V>) state).params;
        }
        if (state instanceof PagingState.PageState.PageSuccess) {
            return ((PagingState.PageState.PageSuccess<Integer, V>) state).params;
        }
        // Any state that is neither loading nor success is cast as a failure.
        return ((PagingState.PageState.PageFailure<Integer, V>) state).params;
    }

    public final AbstractPagingSource<V> getPagingSource(PagedList<V> list) {
        // The list's data source must be an AbstractPagingSource; any other type throws
        // ClassCastException.
        return (AbstractPagingSource<V>) list.getDataSource();
    }

    /**
     * A Serializable value that records a position as a 1-based page key, an offset on that page
     * and the first item's top offset in pixels; equality and hashing use all three fields.
     */
    public static class ScrollState implements Serializable {
        public final int pageKey;
        public final int itemPositionOnPage;
        public final int itemTopOffset;

        public ScrollState(int pageKey, int itemPositionOnPage, int itemTopOffset) {
            this.pageKey = pageKey;
            this.itemPositionOnPage = itemPositionOnPage;
            this.itemTopOffset = itemTopOffset;
        }

        /** The page key under the name the Kotlin list screens read (state.page). */
        public final int getPage() {
            return pageKey;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ScrollState) {
                ScrollState otherState = (ScrollState)other;
                if (this.pageKey == otherState.pageKey) {
                    if (this.itemPositionOnPage == otherState.itemPositionOnPage) {
                        if (this.itemTopOffset == otherState.itemTopOffset) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            // For ScrollState(1, 0, 0) this gives (1 * 31 + 0) * 31 + 0 = 961.
            return (this.pageKey * 31 + this.itemPositionOnPage) * 31 + this.itemTopOffset;
        }

        @Override
        public String toString() {
            // Gives text such as ScrollState(pageKey=3, itemPositionOnPage=5, itemTopOffset=-12).
            StringBuilder builder = new StringBuilder();
            builder.append("ScrollState(pageKey=");
            builder.append(this.pageKey);
            builder.append(", itemPositionOnPage=");
            builder.append(this.itemPositionOnPage);
            builder.append(", itemTopOffset=");
            builder.append(this.itemTopOffset);
            builder.append(')');
            return builder.toString();
        }
    }
}
