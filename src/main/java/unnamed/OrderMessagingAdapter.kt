/*
 * Shows an order's history as a timeline of two kinds of rows: status changes and messages.
 * getItemIndex maps each paged item to a type constant, and createItemViewHolder inflates the
 * matching layout for a view type. bindItem tells each holder whether it is the final row before
 * binding it; holders use this to drop the connecting line below the last entry. Message rows
 * start collapsed to a few lines, and a button toggles full text through applyExpansion. Row
 * identity and content changes are judged by OrderMessagingDiffCallback.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.prestashop.R
import unnamed.MessagingItem.MessageItem
import unnamed.MessagingItem.StatusChangeItem
import java.text.DateFormat
import java.util.Date

class OrderMessagingAdapter : PagingRecyclerAdapter<MessagingItem, RecyclerView.ViewHolder>() {
    override fun createPagingSource(): DiffUtil.ItemCallback<MessagingItem> {
        return OrderMessagingDiffCallback()
    }

    override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than TYPE_STATUS_CHANGE, including TYPE_UNKNOWN, gets a message row,
        // so an unrecognised type still produces a holder.
        return when (viewType) {
            TYPE_STATUS_CHANGE -> StatusChangeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.list_item_order_messaging_status_change,
                            parent,
                            false
                    )
            )

            else -> MessageViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            R.layout.list_item_order_messaging_message,
                            parent,
                            false
                    )
            )
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires every holder to be one of the sealed MessagingViewHolder subclasses,
        // which is all createItemViewHolder ever returns; a null item at the position skips
        // binding entirely.
        val h = holder as MessagingViewHolder
        val item = differ.getItem(position)
        if (item != null) {
            (h as? StatusChangeViewHolder)?.let {
                // lastItem is assigned before bind is called because the holders' bindItem reads
                // it; for example, with itemCount 3, only position 2 gets true.
                it.lastItem = position == itemCount - 1
            }
            (h as? MessageViewHolder)?.let {
                it.lastItem = position == itemCount - 1
            }
            // Detach the item view from a previous parent before binding it again
            (h.itemView.parent as? ViewGroup)?.removeView(h.itemView)
            h.bind(item)
        }
    }

    override fun getItemIndex(position: Int): Int {
        val item = differ.getItem(position)
        // A null item, such as a page not yet loaded, yields TYPE_UNKNOWN, and every non-status
        // item counts as a message.
        return when {
            item == null -> TYPE_UNKNOWN
            item is StatusChangeItem -> TYPE_STATUS_CHANGE
            else -> TYPE_MESSAGE
        }
    }

    sealed class MessagingViewHolder(
            itemView: View
    ) : BaseViewHolder<MessagingItem>(itemView)

    class StatusChangeViewHolder(itemView1: View) : MessagingViewHolder(itemView1) {
        /**
         * The views are looked up once, when the holder is built, instead of on every bind;
         * itemView1 must be a ConstraintLayout or the cast throws.
         */
        private val binding = with (itemView1) {
            // Fails with the resource name of the first required view that is missing
            fun <V : View> requireView(id: Int): V = findViewById<V>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            val bottomVerticalLineView = requireView<View>(R.id.bottomVerticalLineView)
            val changedByGroup = requireView<Group>(R.id.changedByGroup)
            val changedByTitleTextView = requireView<TextView>(R.id.changedByTitleTextView)
            val changedByValueTextView = requireView<TextView>(R.id.changedByValueTextView)
            val circleView = requireView<View>(R.id.circleView)
            val dateTextView = requireView<TextView>(R.id.dateTextView)
            val imageView = requireView<ImageView>(R.id.imageView)
            val statusTextView = requireView<TextView>(R.id.statusTextView)
            val topVerticalLineView = requireView<View>(R.id.topVerticalLineView)
            StatusChangeBinding(
                    itemView1 as ConstraintLayout,
                    bottomVerticalLineView,
                    changedByGroup,
                    changedByTitleTextView,
                    changedByValueTextView,
                    circleView,
                    dateTextView,
                    imageView,
                    statusTextView,
                    topVerticalLineView
            )
        }

        var lastItem = false

        /**
         * The item is cast to StatusChangeItem, which relies on this holder only being created for
         * TYPE_STATUS_CHANGE.
         */
        override fun bindItem(item: MessagingItem) {
            val context = itemView.context
            binding.circleView.backgroundTintList = ColorStateList.valueOf(
                    (item as StatusChangeItem).color
            )
            // The timestamp is read as epoch milliseconds and formatted with short date and time
            // styles in the default locale.
            binding.dateTextView.text = DateFormat
                    .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    .format(Date(item.timestamp))

            binding.bottomVerticalLineView.isVisible = !lastItem

            with (binding.statusTextView) {
                text = item.statusText
                // The params are assigned back rather than only mutated, because setting
                // layoutParams makes the view request a new layout with the changed margin.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                    // The last row keeps no bottom margin, so the timeline ends flush; other rows
                    // keep the base_large_x5 spacing below the status text.
                    it.bottomMargin = if (lastItem) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.base_large_x5)
                    }
                }
            }

            // Both branches set visibility explicitly because recycled holders may still show a
            // previous item's "changed by" group; an id of zero or less hides it.
            if (item.changedById > 0L) {
                binding.changedByTitleTextView.text = "%s:".format(context.getString(R.string.changed_by))
                binding.changedByValueTextView.text = item.changedByName
                binding.changedByGroup.visibility = View.VISIBLE
            } else {
                binding.changedByGroup.visibility = View.GONE
            }
        }
    }

    class MessageViewHolder(itemView: View) : MessagingViewHolder(itemView) {
        private val binding = with (itemView) {
            // Fails with the resource name of the first required view that is missing
            fun <V : View> requireView(id: Int): V = findViewById<V>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

            val bottomVerticalLineView = requireView<View>(R.id.bottomVerticalLineView)
            val changeMessageSizeButton = requireView<Button>(R.id.changeMessageSizeButton)
            val circleView = requireView<View>(R.id.circleView)
            val dateTextView = requireView<TextView>(R.id.dateTextView)
            val imageView = requireView<ImageView>(R.id.imageView)
            val messageFromTitleTextView = requireView<TextView>(R.id.messageFromTitleTextView)
            val messageFromValueTextView = requireView<TextView>(R.id.messageFromValueTextView)
            val messageLayout = requireView<ConstraintLayout>(R.id.messageLayout)
            val messagePrivateTextView = requireView<TextView>(R.id.messagePrivateTextView)
            val messageTextView = requireView<TextView>(R.id.messageTextView)
            val rootLayout = itemView as ConstraintLayout
            val topVerticalLineView = requireView<View>(R.id.topVerticalLineView)
            MessageBinding(
                    rootLayout,
                    bottomVerticalLineView,
                    changeMessageSizeButton,
                    circleView,
                    dateTextView,
                    imageView,
                    messageFromTitleTextView,
                    messageFromValueTextView,
                    messageLayout,
                    messagePrivateTextView,
                    messageTextView,
                    rootLayout,
                    topVerticalLineView
            )
        }

        private val maxLines = 5

        var lastItem = false

        override fun bindItem(item: MessagingItem) {
            val context = itemView.context

            binding.dateTextView.text = DateFormat
                    .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                    .format(Date(item.timestamp))

            binding.bottomVerticalLineView.isVisible = !lastItem

            binding.messageFromTitleTextView.text = "%s:".format(context.getString(R.string.from))

            // The cast to MessageItem relies on this holder being created only for non-status view
            // types.
            binding.messagePrivateTextView.isVisible = (item as MessageItem).isPrivate

            val rootView = binding.rootLayout
            val messageTextView = binding.messageTextView
            val changeMessageSizeButton = binding.changeMessageSizeButton
            // Every bind first resets the text to the five-line state, so an expanded state left
            // over from a recycled item is not carried over; the text and the layout callback are
            // set after that.
            messageTextView.applyExpansion(changeMessageSizeButton, true)
            messageTextView.text = item.text
            messageTextView.onNextLayout(TextExpandDelegate(changeMessageSizeButton, messageTextView))
            // A new listener is set on each bind, so a click acts on this holder and its current
            // text view.
            changeMessageSizeButton.setOnClickListener(
                    MessageSizeClickListener(rootView, this, messageTextView, changeMessageSizeButton, messageTextView)
            )

            binding.messageFromValueTextView.run {
                text = item.fromName
                // Senders with an id above zero use colorPrimaryLight, and others, such as an id
                // of 0, use colorAccent.
                setTextColor(
                        this.context.resolveThemeColor(
                                if (item.fromId > 0L) R.attr.colorPrimaryLight else R.attr.colorAccent
                        )
                )
            }
        }

        /**
         * true clamps the text to five lines with an end ellipsis and shows show_more in the
         * accent colour; false removes the limit with Int.MAX_VALUE, clears the ellipsis and shows
         * show_less in the disabled icon colour.
         */
        fun TextView.applyExpansion(button: Button, shouldExpand: Boolean) {
            if (shouldExpand) {
                maxLines = this@MessageViewHolder.maxLines
                ellipsize = TextUtils.TruncateAt.END
                button.setText(R.string.show_more)
                with (context.resolveThemeColor(R.attr.colorAccent)) {
                    button.setTextColor(this)
                    button.backgroundTintList = ColorStateList.valueOf(this)
                }
            } else {
                maxLines = Int.MAX_VALUE
                ellipsize = null
                button.setText(R.string.show_less)
                with (context.resolveThemeColor(R.attr.colorIconDisabled)) {
                    button.setTextColor(this)
                    button.backgroundTintList = ColorStateList.valueOf(this)
                }
            }
        }
    }

    /**
     * These view type values are what getItemIndex returns and createItemViewHolder branches on.
     */
    companion object {
        const val TYPE_UNKNOWN = 0
        const val TYPE_MESSAGE = 1001
        const val TYPE_STATUS_CHANGE = 1000
    }
}
