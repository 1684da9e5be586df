package unnamed;

import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Where a paged list is scrolled to: the page (1-based) of the first visible item, its position in
 * the list and on its page, and the top offset of its view.
 */
public final class PageScrollState {
    public final int pageKey;
    public final int itemPosition;
    public final int itemPositionOnPage;
    public final int itemTopOffset;

    public PageScrollState(int pageKey, int itemPosition, int itemPositionOnPage, int itemTopOffset) {
        this.pageKey = pageKey;
        this.itemPosition = itemPosition;
        this.itemPositionOnPage = itemPositionOnPage;
        this.itemTopOffset = itemTopOffset;
    }

    /**
     * The state of the adapter's list: page 1 at the top when there is no list, no paging source or
     * no linear layout. An uncounted source's list starts at its initial page.
     */
    public static PageScrollState of(PagingRecyclerAdapter<?, ?> adapter) {
        PagedList<?> list = adapter.getDiffer().getCurrentList();
        RecyclerView recyclerView = adapter.recyclerView;
        if (list == null || !(list.getDataSource() instanceof AbstractPagingSource) || recyclerView == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return new PageScrollState(1, 0, 0, 0);
        }
        AbstractPagingSource<?> source = (AbstractPagingSource<?>) list.getDataSource();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        int pageSize = list.getConfig().pageSize;
        // Without a count the list's first item is the first item of the initial page.
        int position = source.counted ? firstVisible
                : (source.lastPosition - source.firstPosition) * pageSize + firstVisible;
        int pageKey = position / pageSize + 1;
        View view = layoutManager.findViewByPosition(firstVisible);
        return new PageScrollState(pageKey, position, position - (pageKey - 1) * pageSize,
                view != null ? view.getTop() : 0);
    }
}
