package unnamed

/**
 * A row of an order's timeline (OrderMessagingAdapter): a change of the order's status or a message
 * of the customer thread (OrderMessagingAdapter and its diff callback read it);
 * TimelineRepository builds the rows from the timeline DAOs.
 */
sealed class MessagingItem {
    /** The row id of the stored history or message row. */
    abstract val id: Long

    /** When the status changed or the message was written, epoch milliseconds. */
    abstract val timestamp: Long

    /**
     * The order got the status [statusText]; [changedById] is the employee who changed it (0 for
     * none), [color] the color of its dot.
     */
    data class StatusChangeItem(
        override val id: Long,
        override val timestamp: Long,
        val color: Int,
        val statusText: String,
        val changedById: Long,
        val changedByName: String?,
    ) : MessagingItem()

    /**
     * A message of the thread; [fromId] is the employee who wrote it (0 when the customer did),
     * [isPrivate] a note the customer does not see.
     */
    data class MessageItem(
        override val id: Long,
        override val timestamp: Long,
        val text: String,
        val isPrivate: Boolean,
        val fromId: Long,
        val fromName: String?,
    ) : MessagingItem()
}
