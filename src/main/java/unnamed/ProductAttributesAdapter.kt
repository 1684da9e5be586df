/*
 * Shows product attributes as one flat list of group headers and attribute rows. Tapping a group
 * shows or hides its children directly below it, and tapping an attribute toggles its selection.
 * The items list is shared state: the group holder inserts into it and removes from it in place,
 * and both holders change expanded or selected on the item objects themselves before the affected
 * rows are redrawn. Item types flow from getItemViewType through onCreateViewHolder to
 * onBindViewHolder, and DiffUtil matches rows by subtype and id.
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvirix.assistant.prestashop.R
import timber.log.Timber

class ProductAttributesAdapter : BaseListAdapter<ProductAttributeItem, RecyclerView.ViewHolder>() {
    /**
     * Called after an attribute's selection has been toggled; when it is null, taps only change
     * the row.
     */
    var listener: OnAttributeClickListener? = null

    /**
     * Maps each sealed subtype to its view type constant, and onCreateViewHolder inflates the
     * matching layout for it.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ProductAttributeItem.Group -> VIEW_TYPE_GROUP
        is ProductAttributeItem.Attribute -> VIEW_TYPE_ATTRIBUTE
    }

    /**
     * If the holder does not match the item's type, the row is left unbound, because the inner
     * when has no else branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ProductAttributeItem.Group -> when (holder) {
                is GroupViewHolder -> holder.bind(item)
            }
            is ProductAttributeItem.Attribute -> when (holder) {
                is AttributeViewHolder -> holder.bind(item)
            }
        }
    }

    /**
     * Any view type other than the two constants throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GROUP -> GroupViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_product_attribute_group, parent, false)
            )
            VIEW_TYPE_ATTRIBUTE -> AttributeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_product_attribute, parent, false)
            )
            else -> throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    override fun calculateDiff(
        oldList: List<ProductAttributeItem>,
        newList: List<ProductAttributeItem>,
    ): DiffUtil.Callback = AttributesDiffCallback(oldList, newList)

    /**
     * The base adapter gets this through calculateDiff and uses it to compute row changes between
     * the old and new item lists.
     */
    class AttributesDiffCallback(
        private val oldList: List<ProductAttributeItem>,
        private val newList: List<ProductAttributeItem>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        // Two items count as the same row only when both are groups or both are attributes with
        // equal ids, so a group and an attribute that share an id are different rows.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldAttribute = oldList[oldItemPosition]
            val newAttribute = newList[newItemPosition]

            return (oldAttribute is ProductAttributeItem.Group
                    && newAttribute is ProductAttributeItem.Group
                    && oldAttribute.id == newAttribute.id
                    ) || (oldAttribute is ProductAttributeItem.Attribute
                    && newAttribute is ProductAttributeItem.Attribute
                    && oldAttribute.id == newAttribute.id
                    )
        }

        // Uses the items' equals to decide whether a matched row must be rebound.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    inner class GroupViewHolder(
        itemView: View,
    ) : BaseViewHolder<ProductAttributeItem>(itemView), View.OnClickListener {
        private val nameView: TextView = itemView.findViewById(R.id.nameTextView)
        private val expandIcon: ImageView = itemView.findViewById(R.id.expandedImageView)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Flips expanded on the item itself, animates the arrow, then changes the rows under the
         * group. While a group is expanded, its children are assumed to sit right after it. For a
         * group at position 2 with 3 children, expanding passes them to addAllAt at 3. Collapsing
         * removes subList(3, 6) from items and reports a removal of 3 rows starting at 3.
         */
        override fun onClick(view: View) {
            val group = item as ProductAttributeItem.Group

            group.expanded = !group.expanded

            expandIcon.startAnimation(
                AnimationUtils.loadAnimation(
                    expandIcon.context,
                    if (group.expanded) R.anim.expandable_icon_up else R.anim.expandable_icon_down,
                )
            )

            // A group with no children only toggles its arrow.
            if (group.children.isNotEmpty()) {
                if (group.expanded) {
                    addAllAt(adapterPosition + 1, group.children)
                } else {
                    items.removeAll(
                        items.subList(
                            adapterPosition + 1,
                            adapterPosition + 1 + group.children.size,
                        )
                    )

                    notifyItemRangeRemoved(
                        adapterPosition + 1,
                        group.children.size,
                    )
                }
            }
        }

        /**
         * Only the first row gets no top margin, so the list starts flush and every later group is
         * spaced from the row above it.
         */
        override fun onBind(item: ProductAttributeItem) {
            item as ProductAttributeItem.Group

            val marginTop = if (adapterPosition > 0) {
                itemView.resources.getDimensionPixelSize(R.dimen.base_small_x4)
            } else {
                0
            }

            (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, marginTop, 0, 0)

            nameView.text = item.name

            // Sets the still icon from the stored expanded value, so a rebound or recycled row
            // shows the current state without animating.
            expandIcon.setImageResource(
                if (item.expanded) R.drawable.ic_collapse else R.drawable.ic_expand
            )
        }
    }

    inner class AttributeViewHolder(
        itemView: View,
    ) : BaseViewHolder<ProductAttributeItem>(itemView), View.OnClickListener {
        private val nameView: TextView = itemView.findViewById(R.id.nameTextView)
        private val colorView: ImageView = itemView.findViewById(R.id.colorImageView)
        private val textureView: ImageView = itemView.findViewById(R.id.textureImageView)
        private val selectedView: ImageView = itemView.findViewById(R.id.selectedImageView)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Toggles selected on the item itself and rebinds this row so the text color and check
         * icon follow. It then passes the already toggled attribute to the listener.
         */
        override fun onClick(view: View) {
            val attribute = item as ProductAttributeItem.Attribute

            attribute.selected = !attribute.selected

            notifyItemChanged(adapterPosition)

            listener?.onAttributeClick(attribute)
        }

        override fun onBind(item: ProductAttributeItem) {
            item as ProductAttributeItem.Attribute

            nameView.text = item.name
            // Selected attributes use the theme's accent color, and all others use the primary
            // text color.
            nameView.setTextColor(
                nameView.context.resolveThemeColor(
                    if (item.selected) R.attr.colorAccent else R.attr.colorTextPrimary
                )
            )

            // The swatch shows for any non-null color, including an empty string, which gets a
            // transparent tint below.
            colorView.isVisible = item.color != null

            try {
                // Color.parseColor throws on an unparseable string. The error is logged and the
                // tint falls back to transparent.
                colorView.backgroundTintList = ColorStateList.valueOf(
                    item.color?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
                        ?: ContextCompat.getColor(colorView.context, android.R.color.transparent)
                )
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                colorView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(colorView.context, android.R.color.transparent)
                )
            }

            // Glide loads the texture only when one is set. It shows the product placeholder while
            // loading and the error image if the load fails.
            textureView.isVisible = item.texture != null
            if (textureView.isVisible) {
                Glide
                    .with(textureView)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .error(R.drawable.ic_placeholder_load_image_error)
                            .placeholder(R.drawable.ic_placeholder_product)
                    )
                    .load(item.texture)
                    .into(textureView)
            }

            // The check mark shows only for selected attributes.
            selectedView.isVisible = item.selected
        }
    }

    interface OnAttributeClickListener {
        fun onAttributeClick(attribute: ProductAttributeItem.Attribute)
    }

    /**
     * These distinct values are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_GROUP = 100
        private const val VIEW_TYPE_ATTRIBUTE = 101
    }
}
