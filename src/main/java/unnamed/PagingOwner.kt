package unnamed

/**
 * A paged list's data source as the scroll-state helpers of PagedScrollState.kt read it
 * (AbstractPagingSource): whether its list is detached from its pages, i.e. holds every position with
 * the pages placed where they stand (a counted source), so that an index in the list is absolute; and
 * the page its list was loaded from.
 */
interface PagingOwner {
    val isDetached: Boolean
    val currentPage: Int
}

/** Where a paged list stands as PagedScrollState.kt saves it: the screens' PagingManager.ScrollState. */
typealias ScrollPosition = PagingManager.ScrollState

/** The fuller position of PagedScrollState.kt (with the list position): PageScrollState. */
typealias PagedScrollPosition = PageScrollState

val ScrollPosition.positionInPage: Int get() = itemPositionOnPage

val ScrollPosition.offset: Int get() = itemTopOffset

/** The state of the adapter's last load of the pages before the loaded ones (its prepend row's state). */
val PagingRecyclerAdapter<*, *>.beforeState: PagingState.PageState<Int, *>? get() = prependState
