/*
 * Saves and restores per-thread values held by a context's thread-context elements.
 * updateThreadContext returns a token that restoreThreadContext must get back with the same
 * context. The token is ZERO_STATE for no elements, the single element's old value, or a
 * ThreadState holding one saved value per element. Both folds visit elements in the same order, so
 * values saved by index go back to the same elements.
 */
package unnamed

fun restoreThreadContext(context: ScopedContext, oldState: Any?) {
    if (oldState === ZERO_STATE) return
    if (oldState is ThreadState) {
        // Rewind the saved values before restoring them in order
        oldState.index = 0
        context.fold(oldState, RESTORE_STATE)
    } else {
        // A lone element's old value is the token itself, so the element is found again by a fold
        // before restoring.
        @Suppress("UNCHECKED_CAST")
        val element = context.fold<ThreadContextElement<*>?>(
            null, FIND_ELEMENT
        ) as ThreadContextElement<Any?>

        (element.restoreThreadContext(
            context,
            oldState
        ))
    }
}

val ZERO_STATE = SymbolText("ZERO");

val COUNT_ELEMENTS: TwoArgFunction<Any?, ScopedContext.ContextElement, Any?> =
    CountElements.COUNT as TwoArgFunction<Any?, ScopedContext.ContextElement, Any?>;

val FIND_ELEMENT: TwoArgFunction<ThreadContextElement<*>?, ScopedContext.ContextElement, ThreadContextElement<*>?> =
    FindElement.FIND as TwoArgFunction<ThreadContextElement<*>?, ScopedContext.ContextElement, ThreadContextElement<*>?>;

val UPDATE_STATE: TwoArgFunction<ThreadState, ScopedContext.ContextElement, ThreadState> =
    ThreadStateFold.UPDATE;

val RESTORE_STATE: TwoArgFunction<ThreadState, ScopedContext.ContextElement, ThreadState> =
    ThreadStateFold.RESTORE;

fun countThreadContextElements(context: ScopedContext): Any {
    return context.fold(0, COUNT_ELEMENTS)!!
}

fun updateThreadContext(context: ScopedContext, countOrElement: Any?): Any? {
    // A count or element computed earlier can be passed in to skip counting; null counts again.
    val count = countOrElement ?: countThreadContextElements(context)
    return if (count === 0) {
        ZERO_STATE
    } else if (count is Int) {
        // Several elements: save each previous value into a fresh state
        context.fold(ThreadState(context, count), UPDATE_STATE)
    } else {
        @Suppress("UNCHECKED_CAST")
        (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
