/*
 * Tells DiffUtil when two messaging entries match: both must be the same subtype, and then ids
 * decide identity while full equality decides unchanged content.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import unnamed.MessagingItem.MessageItem
import unnamed.MessagingItem.StatusChangeItem

class OrderMessagingDiffCallback : DiffUtil.ItemCallback<MessagingItem>() {
    override fun areContentsTheSame(oldItem: MessagingItem, newItem: MessagingItem): Boolean {
        // Mixed subtypes, or any other MessagingItem subtype, always compare as different.
        return (oldItem is StatusChangeItem && newItem is StatusChangeItem && oldItem == newItem)
                || (oldItem is MessageItem && newItem is MessageItem && oldItem == newItem)
    }

    override fun areItemsTheSame(oldItem: MessagingItem, newItem: MessagingItem): Boolean {
        return (oldItem is StatusChangeItem && newItem is StatusChangeItem && oldItem.id == newItem.id)
                || (oldItem is MessageItem && newItem is MessageItem && oldItem.id == newItem.id)
    }
}
