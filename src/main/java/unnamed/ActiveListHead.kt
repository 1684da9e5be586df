/*
 * Head node of a circular lock-free list that always reports itself active and as its own list,
 * and whose debug text lists the item nodes linked after it.
 */
package unnamed

class ActiveListHead : LockFreeListNode(), ListHeadMarker {

    override fun toString(): String = when {
        DebugFlags.enabled -> describeWithState("Active")
        else -> super.toString()
    }

    override val isActive: Boolean
        get() = true

    override val list: ActiveListHead
        get() = this


    fun describeWithState(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        var cur = next as LinkedListNode
        // The walk stops on coming back round to the head and skips nodes that are not items, so
        // two items give "List{Active}[a, b]".
        while (cur != this@ActiveListHead) {
            if (cur is ListItemNode) {
                if (first) first = false else append(", ")
                append(cur)
            }
            cur = cur.nextNode
        }
        append("]")
    }


}
