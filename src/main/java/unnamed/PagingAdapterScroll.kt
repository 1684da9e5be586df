package unnamed

import androidx.paging.PagedList

/**
 * Where the adapter's list stands, as the screens save it: the first commit's getCurrentScrollState
 * (PagedScrollState.kt).
 */
@Suppress("UNCHECKED_CAST")
fun PagingRecyclerAdapter<*, *>.getScrollState(): PagingManager.ScrollState =
    (this as PagingRecyclerAdapter<Any, *>).getCurrentScrollState()

/**
 * Shows the list; with a state, the first commit's applyPagedState (PagedScrollState.kt) scrolls back to
 * its item once the list is shown.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PagingRecyclerAdapter<T, *>.submitPagedList(list: PagedList<T>, state: PagingManager.ScrollState?) {
    if (state == null) {
        getDiffer().submitList(list)
    } else {
        (this as PagingRecyclerAdapter<Any, *>).applyPagedState(list as PagedList<Any>, state)
    }
}
