package unnamed

/**
 * A paged list's data source as the scroll-state helpers of AppUtilsKt.kt read it
 * (AbstractPagingSource): whether its list is detached from its pages, i.e. holds every position with
 * the pages placed where they stand (a counted source), so that an index in the list is absolute; and
 * the page its list was loaded from.
 */
interface PagingOwner {
    val isDetached: Boolean
    val currentPage: Int
}

/** Where a paged list stands as AppUtilsKt.kt saves it: the screens' PagingManager.ScrollState. */
typealias ScrollPosition = PagingManager.ScrollState

/** The fuller position of AppUtilsKt.kt (with the list position): PageScrollState, a PageState. */
typealias PagedScrollPosition = PageScrollState

val ScrollPosition.positionInPage: Int get() = itemPositionOnPage

val ScrollPosition.offset: Int get() = itemTopOffset

/** ScrollPosition under the name the category screens use, with its page as position. */
typealias ScrollState = PagingManager.ScrollState

val ScrollState.position: Int get() = pageKey

/** The product combinations screen's name for getPagedScrollPosition (AppUtilsKt.kt). */
object ScrollPositions {
    fun <T : Any> topVisibleItem(adapter: PagingRecyclerAdapter<T, *>): PagedScrollPosition = getPagedScrollPosition(adapter)
}

val PageState.page: Int get() = currentPageKey

val PageState.position: Int get() = itemPosition

val PageState.positionOnPage: Int get() = itemPositionOnPage

val PageState.topOffset: Int get() = itemTopOffset

/** The state of the adapter's last load of the pages before the loaded ones (its prepend row's state). */
val PagingRecyclerAdapter<*, *>.beforeState: PagingState.PageState<Int, *>? get() = prependState
