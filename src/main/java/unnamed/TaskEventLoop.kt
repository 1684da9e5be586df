package unnamed

abstract class TaskEventLoop : TaskDispatcher() {

    /**
     * Weighted count of [incrementUseCount] calls not yet matched by [decrementUseCount].
     */
    private var useCount: Long = 0

    private var isShutDown = false
    private var taskQueue: CircularQueue<Task<*>>? = null

    /**
     * Shutdown hook, called when the last user is gone and shutdown was requested.
     */
    open fun shutdown() {}

    /**
     * Appends [task] to the ring buffer, doubling its capacity once it is full.
     */
    fun enqueueTask(task: Task<*>) {
        val queue = taskQueue ?: CircularQueue<Task<*>>().also { taskQueue = it }
        val elements = queue.elements
        elements[queue.tail] = task
        // The mask wraps the index and works only while the capacity is a power of two. Doubling
        // the capacity keeps it one.
        queue.tail = (queue.tail + 1) and (elements.size - 1)
        // When tail meets head right after a write, the queue is full, because head == tail
        // otherwise means empty. For example, with capacity 4 and head 1, items 1..3 move to 0..2
        // and item 0 moves to 3, giving head 0 and tail 4.
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            queue.elements.copyInto(
                newElements,
                destinationOffset = queue.elements.size - queue.head,
                endIndex = queue.head
            )
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Runs the oldest queued task, if any, and returns whether a task was run.
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        val task = (if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            element as Task<*>
        } else {
            null
        }) ?: return false
        task.run()
        return true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return // still has users
        if (isShutDown) shutdown()
    }

    /**
     * Unconfined users weigh 2^32, so both counts share one Long. For example, 2 unconfined and 3
     * confined users give 8_589_934_595.
     */
    fun useCountDelta(unconfined: Boolean) =
        if (unconfined) 4_294_967_296L else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) isShutDown = true
    }

    /**
     * Returns true once the count reaches the weight of one unconfined user.
     */
    fun isUseCountAboveThreshold(): Boolean =
        useCount >= useCountDelta(unconfined = true)
}
