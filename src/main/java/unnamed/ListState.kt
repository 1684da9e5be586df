package unnamed

/** A list screen's query and scroll state (CommandQueue) under the name the list screens give it. */
typealias ListState = CommandQueue

/** Keeps the list's scroll state (the name the customers list calls it by). */
fun ListState.updateScrollState(scrollState: PagingManager.ScrollState) {
    this.scrollState = scrollState
}
