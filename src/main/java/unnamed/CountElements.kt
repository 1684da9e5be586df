/*
 * Counts the thread-context elements while folding a context: none gives 0, exactly one gives that
 * element itself, and more give their number.
 */
package unnamed

class CountElements :
    LambdaBase(2), TwoArgFunction<Any?, ScopedContext.ContextElement, Any?> {
    override fun invoke(countOrElement: Any?, element: ScopedContext.ContextElement): Any? {
        if (element !is ThreadContextElement<*>) return countOrElement
        val value = countOrElement as? Int ?: 1
        return if (value == 0) element else value + 1
    }

    companion object {
        val COUNT = CountElements()
    }
}
