/*
 * Shows product attributes as one flat RecyclerView list of group header rows and attribute rows.
 * A group expands or collapses by inserting or removing its attributes directly after its header
 * in the shared items list, so the header's adapter position decides where those rows go.
 * getItemViewType maps each sealed item to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder passes the item to that holder. Delete taps on attribute rows go to
 * listener, and list replacements are diffed by id through AttributeDiffCallback.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvirix.assistant.prestashop.R
import timber.log.Timber

class ProductAttributeAdapter :
    BaseListAdapter<ProductAttributeAdapter.AttributeItem, RecyclerView.ViewHolder>() {

    private companion object {

        const val GROUP_VIEW_TYPE = 100
        const val ATTRIBUTE_VIEW_TYPE = 101
    }

    /**
     * Receives delete taps from attribute rows; while it is null, those taps do nothing.
     */
    var listener: OnAttributeDeleteListener? = null

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the item's subclass; the when covers both sealed subclasses, so
        // it needs no else branch.
        return when (items[position]) {
            is AttributeItem.Group -> GROUP_VIEW_TYPE
            is AttributeItem.Attribute -> ATTRIBUTE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder's type does not match the item, binding is skipped for that position
        // instead of throwing a ClassCastException.
        when (val item = items[position]) {
            is AttributeItem.Group -> (holder as? GroupViewHolder ?: return).bind(item)
            is AttributeItem.Attribute -> (holder as? AttributeViewHolder ?: return).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types returned by getItemViewType are handled; any other value throws
        // IllegalArgumentException.
        return when (viewType) {
            GROUP_VIEW_TYPE -> GroupViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_product_attribute_group, parent, false)
            )
            ATTRIBUTE_VIEW_TYPE ->
                AttributeViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_product_attribute_selected, parent, false)
                )

            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun calculateDiff(
        oldList: List<AttributeItem>,
        newList: List<AttributeItem>
    ): DiffUtil.Callback {
        // Identity is decided by id and content by data-class equality; see AttributeDiffCallback.
        return AttributeDiffCallback(oldList, newList)
    }

    /**
     * An inner class, so its click handler can change the adapter's items and call the adapter's
     * notify methods.
     */
    inner class GroupViewHolder(itemView: View) :
        BaseViewHolder<AttributeItem.Group>(itemView),
        View.OnClickListener {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val expandedImageView = itemView.findViewById<ImageView>(R.id.expandedImageView)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The open state is stored on the Group item itself, so a rebound or recycled row
            // keeps it, and it takes part in the item's equality.
            item.isOpen = !item.isOpen

            expandedImageView.startAnimation(
                AnimationUtils.loadAnimation(
                    expandedImageView.context,
                    if (item.isOpen) R.anim.expandable_icon_up else R.anim.expandable_icon_down
                )
            )

            // An empty group only animates its arrow; the list stays unchanged.
            if (item.attributes.isEmpty()) {
                return
            }

            // Shows or hides the group's attributes right below the group row
            if (item.isOpen) {
                // Example: a header at position 3 with 2 attributes opens, and the attributes are
                // inserted at positions 4 and 5.
                addAllAt(adapterPosition + 1, item.attributes)
            } else {
                // This relies on the group's attributes still sitting directly after the header.
                // Example: the header at 3 closes and the rows at 4 and 5 are removed.
                items.removeAll(items.subList(
                    adapterPosition + 1,
                    adapterPosition + 1 + item.attributes.size
                ))
                // The notification covers the same start and count as the removal, so RecyclerView
                // animates exactly those rows away.
                notifyItemRangeRemoved(adapterPosition + 1, item.attributes.size)
            }
        }

        /**
         * The first row (position 0, or -1 when it has no position) gets no top margin; every
         * other group header gets base_small_x4 of spacing above it.
         */
        override fun onBind(item: AttributeItem.Group) {
            (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                if (adapterPosition <= 0) 0
                else itemView.resources.getDimensionPixelSize(R.dimen.base_small_x4),
                0,
                0
            )

            nameTextView.text = item.name
            // The icon matches the stored state on each bind, and the click animation then turns
            // it from there.
            expandedImageView.setImageResource(
                if (item.isOpen) R.drawable.ic_collapse else R.drawable.ic_expand
            )
        }
    }

    inner class AttributeViewHolder(itemView: View) :
        BaseViewHolder<AttributeItem.Attribute>(itemView) {

        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val colorImageView = itemView.findViewById<ImageView>(R.id.colorImageView)
        private val textureImageView = itemView.findViewById<ImageView>(R.id.textureImageView)
        private val deleteImageView = itemView.findViewById<ImageView>(R.id.deleteImageView)

        override fun onBind(item: AttributeItem.Attribute) {
            nameTextView.text = item.name
            // The swatch shows whenever color is non-null. An empty string still shows it but
            // tints it transparent.
            colorImageView.isVisible = item.color != null
            try {
                // Example: "#FF0000" becomes an opaque red tint, while null or "" gives a
                // transparent tint.
                colorImageView.backgroundTintList = ColorStateList.valueOf(
                    if (item.color.isNullOrEmpty()) ContextCompat.getColor(
                        colorImageView.context,
                        android.R.color.transparent
                    )
                    else Color.parseColor(item.color)
                )
            } catch (e: IllegalArgumentException) {
                // parseColor rejects unknown color strings. The error is logged and the swatch is
                // tinted transparent.
                Timber.e(e)
                colorImageView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(colorImageView.context, android.R.color.transparent)
                )
            }
            textureImageView.isGone = item.textureUrl == null
            // Loading into the view replaces any earlier request on the recycled view. The
            // placeholder shows while the image loads, and the error drawable shows if it fails.
            Glide
                .with(textureImageView)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.ic_placeholder_load_image_error)
                        .placeholder(R.drawable.ic_placeholder_product)
                )
                .load(item.textureUrl)
                .into(textureImageView)
            // A new listener is set on each bind. It reads holder.item when clicked, so it reports
            // whichever attribute the row holds at that moment.
            deleteImageView.setOnClickListener(DeleteAttributeClickListener(this))
        }
    }

    /**
     * Each list row is exactly one of these two kinds.
     */
    sealed class AttributeItem {
        /**
         * attributes holds the rows inserted on expand; isOpen is the only mutable field and is
         * flipped by GroupViewHolder.
         */
        data class Group(
            val attributeGroupId: Long,
            val name: String,
            val type: String,
            val attributes: List<Attribute>,
            var isOpen: Boolean
        ) : AttributeItem()

        data class Attribute(
            val attributeId: Long,
            val name: String,
            val color: String?,
            val textureUrl: String?
        ) : AttributeItem()
    }

    interface OnAttributeDeleteListener {

        fun onDeleteAttribute(attribute: AttributeItem.Attribute)
    }

    /**
     * An inner class, so it reads the adapter's current listener at click time, not at bind time.
     */
    private inner class DeleteAttributeClickListener(
        private val holder: AttributeViewHolder
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            listener?.onDeleteAttribute(holder.item)
        }
    }

    private class AttributeDiffCallback(
        private val oldList: List<AttributeItem>,
        private val newList: List<AttributeItem>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Items match only when both are the same subclass with equal ids. Example: Group with
            // id 5 and Attribute with id 5 are never the same item.
            return old is AttributeItem.Group && new is AttributeItem.Group
                    && old.attributeGroupId == new.attributeGroupId
                    || old is AttributeItem.Attribute && new is AttributeItem.Attribute
                    && old.attributeId == new.attributeId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Data-class equality means a change to name, color, texture, attributes or isOpen
            // counts as changed content.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size
    }
}
