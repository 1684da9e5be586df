package unnamed

/** The state of a one-off operation (a save): running, done, or failed with its error. */
sealed class LoadState {
    object Loading : LoadState()

    object Success : LoadState()

    class Error(@JvmField val error: Throwable) : LoadState()
}
