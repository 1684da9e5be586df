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
     * The state of the adapter's list, as the first commit's getPagedScrollPosition (PagedScrollState.kt)
     * reads it: page 1 at the top when there is no list or no paging source.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PageScrollState of(PagingRecyclerAdapter<?, ?> adapter) {
        return PagedScrollStateKt.getPagedScrollPosition((PagingRecyclerAdapter) adapter);
    }
}
