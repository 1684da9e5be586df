/*
 * Shows the pages of an abandoned cart's products in a RecyclerView. The diff callback decides
 * which rows change when a new page list arrives, and createItemViewHolder inflates a row.
 * bindItem passes each loaded item to its holder, whose onBind fills the views and whose click
 * handler forwards the item to productClickListener. showImages is read only in onBind, so a
 * change reaches only rows bound afterwards.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melvirix.assistant.prestashop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The paged products of an abandoned cart (AbandonedCartDetailsProductsFragment): a row shows the
 * product's image (unless the connection hides product thumbnails), name, reference, quantity and
 * total without tax; a tap goes to productClickListener.
 */
public final class AbandonedCartProductsAdapter extends PagingRecyclerAdapter<AbandonedCartProductInList, AbandonedCartProductsAdapter.ProductViewHolder> {

    /**
     * May stay null; taps are then ignored.
     */
    public ProductClickListener productClickListener;
    /** Whether rows show the product image (the connection's showProductsThumbnails setting). */
    public boolean showImages = true;

    public interface ProductClickListener {
        void onProductClick(AbandonedCartProductInList item);
    }

    /**
     * Rows count as the same product only when both productId and productAttributeId match, so two
     * attribute combinations of one product stay separate rows. Any field that differs under
     * equals makes the row rebind.
     */
    @Override
    public DiffUtil.ItemCallback<AbandonedCartProductInList> createPagingSource() {
        return new DiffUtil.ItemCallback<AbandonedCartProductInList>() {
            @Override
            public boolean areItemsTheSame(AbandonedCartProductInList oldItem, AbandonedCartProductInList newItem) {
                return oldItem.productId == newItem.productId && oldItem.productAttributeId == newItem.productAttributeId;
            }

            @Override
            public boolean areContentsTheSame(AbandonedCartProductInList oldItem, AbandonedCartProductInList newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        };
    }

    @Override
    public ProductViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(StringUtils2.inflate(parent, R.layout.list_item_abandoned_cart_product, parent, false,
                "from(parent.context).inflate(R.layout.list_item_abandoned_cart_product, parent, false)"));
    }

    @Override
    public void bindItem(ProductViewHolder holder, int position) {
        // A placeholder (null) item leaves the holder as it was.
        AbandonedCartProductInList item = getDiffer().getItem(position);
        if (item != null) {
            holder.bind(item);
        }
    }

    /**
     * An inner class so that onClick and onBind read the adapter's current listener and
     * showImages.
     */
    public final class ProductViewHolder extends BaseViewHolder<AbandonedCartProductInList> implements View.OnClickListener {
        public final ListItemAbandonedCartProductBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            binding = ListItemAbandonedCartProductBinding.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            AbandonedCartProductInList item = getItem();
            if (productClickListener != null && item != null) {
                productClickListener.onProductClick(item);
            }
        }

        @Override
        public void onBind(AbandonedCartProductInList item) {
            ImageView productImageView = binding.productImageView;
            // Uses GONE, not INVISIBLE, so a hidden image leaves no empty space in the row.
            if (showImages) {
                productImageView.setVisibility(View.VISIBLE);
                // The placeholder drawable shows until the image for the URL arrives. Loading into
                // a recycled view also replaces the image of the row's previous item.
                RequestManager imageRequest = Glide.with(productImageView);
                imageRequest.applyDefaultRequestOptions(
                        StringUtils2.errorImageOptions(R.drawable.ic_placeholder_load_image_error)
                                .placeholder(R.drawable.ic_placeholder_product));
                imageRequest.load(item.imageUrl).into(productImageView);
            } else {
                productImageView.setVisibility(View.GONE);
            }
            binding.productName.setText(item.productName);
            binding.reference.setText(item.reference);
            binding.totalPriceWithoutTax.setText(item.formattedTotalPriceWithoutTax);
            Resources resources = itemView.getContext().getResources();
            // getQuantityString picks the plural form for the quantity and formats the number into
            // it; in English, 1 takes the "one" form and 3 the "other" form.
            binding.quantity.setText(resources.getQuantityString(R.plurals.text_pcs, item.quantity, Integer.valueOf(item.quantity)));
        }
    }
}
