/*
 * Performs one fold step over a context's elements, in a mode chosen by kind. Kind 1 calls each
 * thread-context element's update and stores the returned old value at the next index. Kind 0
 * hands the value at the next index back to that element's restore. The shared index must be reset
 * to 0 before a restore pass. Any other kind throws.
 */
package unnamed

class ThreadStateFold(
    val kind: Int
) : LambdaBase(2), TwoArgFunction<ThreadState, ScopedContext.ContextElement, ThreadState> {
    override fun invoke(
        state: ThreadState,
        element: ScopedContext.ContextElement
    ): ThreadState {
        if (kind == 0) {
            // Restores each element from the values saved in order
            if (element is ThreadContextElement<*>) {
                val oldValue: Any? = state.values[state.index++]
                @Suppress("UNCHECKED_CAST")
                (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, oldValue)
            }
        } else {
            if (kind != 1) throw NullPointerException()
            // Saves each element's previous value in order
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val oldValue: Any? =
                    (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
                state.values[state.index++] = oldValue
            }
        }

        return state
    }

    companion object {
        val RESTORE = ThreadStateFold(0)
        val UPDATE = ThreadStateFold(1)
    }
}
