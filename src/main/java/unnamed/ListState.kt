package unnamed

/** A list screen's query and scroll state (CommandQueue) under the name the list screens give it. */
typealias ListState = CommandQueue
