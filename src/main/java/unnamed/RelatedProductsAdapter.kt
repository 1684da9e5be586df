/*
 * Binds paged related-product search results into list rows. The paging base adapter takes its
 * diffing from SearchRelatedProductDiffCallback and creates holders through createItemViewHolder.
 * It then calls bindItem, which fetches the item from the differ and passes it to the holder. Each
 * row shows price, reference, name, quantity, a progress indicator, an optional Glide-loaded image
 * and a product-type icon. Row clicks go to clickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvirix.assistant.prestashop.R
import com.melvirix.databaseSchema.types.product.productType.ProductType
import java.util.Locale
import com.bumptech.glide.request.RequestOptions

class RelatedProductsAdapter : PagingRecyclerAdapter<SearchRelatedProductInList, RecyclerView.ViewHolder>() {
    /**
     * A single callback instance lasts for the adapter's lifetime, and createPagingSource hands it
     * to the base class.
     */
    val diffCallback: DiffUtil.ItemCallback<SearchRelatedProductInList> = SearchRelatedProductDiffCallback()

    override fun createPagingSource(): DiffUtil.ItemCallback<SearchRelatedProductInList> = diffCallback

    @JvmField
    var clickListener: ProductClickListener? = null
    /**
     * Read on each bind, so a change only shows in rows bound afterwards.
     */
    var showImages = true

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_search_related_products,
                parent,
                false
            )
        )
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RelatedProductViewHolder
        val item = getDiffer().getItem(position)
        // A null item from the differ leaves the holder's previous content in place.
        if (item != null) {
            holder.bind(item)
        }
    }

    fun interface ProductClickListener {
        fun onProductClick(product: SearchRelatedProductInList)
    }

    inner class RelatedProductViewHolder(itemView: View) : BaseViewHolder<SearchRelatedProductInList>(itemView),
        View.OnClickListener {
        var binding = ListItemSearchRelatedProductsBinding.bind(itemView)

        init {
            // The holder handles its own row's clicks, passing the item from getItem to
            // clickListener if one is set.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            clickListener?.onProductClick(getItem() as SearchRelatedProductInList)
        }

        override fun onBind(entity: SearchRelatedProductInList?) {
            val item = entity as SearchRelatedProductInList
            itemView.setTouchListenerRecursively()
            binding.retailPriceWithoutTaxTextView.text = item.formattedRetailPriceWithoutTax.toSpannedHtml()
            binding.referenceTextView.text = item.reference
            binding.nameTextView.text = item.productName
            binding.progressView.isVisible = item.isAdding
            // The plural form is chosen by item.quantity, and the same value is formatted into it,
            // so 1 and 5 can get different wording.
            binding.quantityTextView.text = itemView.resources.getQuantityString(
                R.plurals.text_pcs, item.quantity, item.quantity
            )

            binding.imageView.run {
                isVisible = showImages
                if (showImages) {
                    // A blank URL clears any Glide request on this view before setting the
                    // no-cover drawable, so a load begun for a previous item cannot overwrite it.
                    if (!item.imageUrl.isBlank()) {
                        val requestManager = Glide.with(context)
                        // The default options give this manager's requests an error drawable and a
                        // loading placeholder.
                        requestManager.applyDefaultRequestOptions(
                            (StringUtils2.errorImageOptions(R.drawable.ic_placeholder_load_image_error) as RequestOptions)
                                .placeholder(R.drawable.ic_placeholder_product)
                        )
                        requestManager.load(item.imageUrl).into(this)
                    } else {
                        Glide.with(context).clear(this)
                        setImageResource(R.drawable.ic_placeholder_no_cover_image)
                    }
                }
            }

            // Icon by product type ordinal: standard (with or without combinations), pack, virtual
            val type = when (ProductType.valueOf(item.productType.uppercase(Locale.ROOT)).ordinal) {
                // Upper-casing with Locale.ROOT keeps the enum lookup independent of the device
                // locale; valueOf throws for a name not in ProductType.
                0 -> if (item.combinationsCount > 0) {
                    R.drawable.ic_product_type_standard_with_combinations
                } else {
                    R.drawable.ic_product_type_standard
                }
                1 -> R.drawable.ic_product_type_pack
                2 -> R.drawable.ic_product_type_virtual
                else -> throw NoWhenBranchMatchedException()
            }

            binding.productTypeImageView.run {
                setImageResource(type)
                // Tints the type icon with the theme's colorAccent, resolved from the row's
                // context.
                setColorFilter(context.resolveThemeColor(R.attr.colorAccent))
            }
        }
    }
}
