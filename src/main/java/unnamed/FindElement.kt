/*
 * Folds a context down to its first thread-context element, or null when it has none, so that
 * element's single saved value can be restored.
 */
package unnamed

class FindElement :
    LambdaBase(2), TwoArgFunction<ThreadContextElement<*>?, ScopedContext.ContextElement, ThreadContextElement<*>?> {
    override fun invoke(
        found: ThreadContextElement<*>?,
        element: ScopedContext.ContextElement
    ): ThreadContextElement<*>? {
        // Keeps the first thread-context element met while folding
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }

    companion object {
        val FIND = FindElement()
    }
}
