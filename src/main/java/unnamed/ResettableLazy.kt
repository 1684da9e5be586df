package unnamed

/**
 * A lazy value that can be dropped: value is made by initializer on first read and kept; reset()
 * forgets it, hands the forgotten value (null when none was made) to onReset, and the next read
 * makes a new one.
 */
class ResettableLazy<T>(
    private val initializer: () -> T,
    private val onReset: (T?) -> Unit
) {
    private var initialized = false
    private var current: T? = null

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() {
            if (!initialized) {
                current = initializer()
                initialized = true
            }
            return current as T
        }

    fun reset() {
        val old = current
        initialized = false
        current = null
        onReset(old)
    }
}
