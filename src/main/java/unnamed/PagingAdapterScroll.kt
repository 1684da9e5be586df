package unnamed

import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Where the adapter's list stands, as the screens save it: the page of the first visible item, its
 * position on that page and its top offset (page 1 at the top when there is no list or no linear
 * layout).
 */
fun PagingRecyclerAdapter<*, *>.getScrollState(): PagingManager.ScrollState =
    PageScrollState.of(this).let { PagingManager.ScrollState(it.pageKey, it.itemPositionOnPage, it.itemTopOffset) }

/**
 * Shows the list; once it is shown, the list scrolls back to the state's item (when it has one and
 * the list reaches it).
 */
fun <T> PagingRecyclerAdapter<T, *>.submitPagedList(list: PagedList<T>, state: PagingManager.ScrollState?) {
    getDiffer().submitList(list) {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        if (state != null && layoutManager != null) {
            val position = (state.pageKey - 1) * list.config.pageSize + state.itemPositionOnPage
            if (position in 0 until itemCount) layoutManager.scrollToPositionWithOffset(position, state.itemTopOffset)
        }
    }
}
