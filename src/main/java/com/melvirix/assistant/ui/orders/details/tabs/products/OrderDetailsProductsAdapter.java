/*
 * Paged RecyclerView adapter for an order's products. Position 0 is a tax header row and each
 * later position is a product one index earlier in the paged list. Row types are the ordinals of
 * Type. ProductViewHolder finds its views once, fills them on bind, loads the product image with
 * Glide unless showImages is off, and reports clicks to listener.
 */
package com.melvirix.assistant.ui.orders.details.tabs.products;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;

import unnamed.BaseViewHolder;
import unnamed.ListItemOrderProductBinding;
import unnamed.OrderProductItem;
import unnamed.PagingRecyclerAdapter;
import unnamed.StringUtils2;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.Glide;

public final class OrderDetailsProductsAdapter
    extends PagingRecyclerAdapter<OrderProductItem, RecyclerView.ViewHolder> {

    /**
     * May stay null; product clicks are then ignored.
     */
    public OnProductClickListener listener;
    /**
     * Read on each bind, so a change shows only on rows bound afterwards.
     */
    public boolean showImages = true;

    public interface OnProductClickListener {

        void onProductClick(OrderProductItem product);
    }

    public enum Type {
        TAX,
        PRODUCT
    }

    @Override
    public DiffUtil.ItemCallback<OrderProductItem> createPagingSource() {
        // Paging compares items with this callback: by orderProductId for identity and by equals
        // for contents.
        return new OrderDetailsProductsDiffCallback();
    }

    // one extra row for the tax header when there are products
    @Override
    public int getItemCount() {
        // Example: 3 products give 4 rows, header included; no products give 0 rows, so the header
        // is hidden too.
        return super.getItemCount() + (super.getItemCount() > 0 ? 1 : 0);
    }

    @Override
    public int getItemIndex(int position) {
        // The returned ordinal is the view type that createItemViewHolder matches on; 0 means tax
        // and anything else means product.
        return (position == 0?
            Type.TAX :
            Type.PRODUCT
        ).ordinal();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder viewHolder = holder;
        // The tax header has nothing to bind.
        if (!(viewHolder instanceof ProductViewHolder)) return;
        // Shifts past the header row: position 1 reads product 0.
        OrderProductItem item = this.getDiffer().getItem(position - 1);
        // A null item leaves the holder showing whatever it held before.
        if (item != null) {
            ((ProductViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View types are matched by Type ordinal, so reordering the enum changes which layout each
        // number picks.
        if (viewType == Type.TAX.ordinal()) {
            viewHolder = new TaxViewHolder(StringUtils2.inflate(parent, R.layout.list_item_tax_excluded, parent, false, "from(parent.context).inflate(R.layout.list_item_tax_excluded, parent, false)"));
        } else if (viewType == Type.PRODUCT.ordinal()) {
            viewHolder = new ProductViewHolder(StringUtils2.inflate(parent, R.layout.list_item_order_product, parent, false, "from(parent.context).inflate(R.layout.list_item_order_product, parent, false)"));
        } else {
            // Any view type besides the two ordinals fails with the number in the message.
            throw new IllegalArgumentException(Intrinsics.stringPlus("unexpected viewType: ", Integer.valueOf(viewType)));
        }
        return viewHolder;
    }

    /**
     * Holds the static tax header layout; it has no fields or binding.
     */
    public final class TaxViewHolder extends RecyclerView.ViewHolder {

        public TaxViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ProductViewHolder extends BaseViewHolder<OrderProductItem> implements View.OnClickListener {

        public ListItemOrderProductBinding binding;

        /**
         * Each required view is looked up in turn, and missingId is set before each lookup. The
         * first one missing therefore names its id in the exception. Example: if the guideline is
         * absent, the message gives the guideline's resource name.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            int missingId = R.id.ean13ValueTextView;
            TextView ean13ValueTextView = itemView.findViewById(R.id.ean13ValueTextView);
            if (ean13ValueTextView != null) {
                missingId = R.id.guideline;
                Guideline guideline = itemView.findViewById(R.id.guideline);
                if (guideline != null) {
                    missingId = R.id.productImageView;
                    ImageView productImageView = itemView.findViewById(R.id.productImageView);
                    if (productImageView != null) {
                        missingId = R.id.productNameTextView;
                        TextView productNameTextView = itemView.findViewById(R.id.productNameTextView);
                        if (productNameTextView != null) {
                            missingId = R.id.quantityTextView;
                            TextView quantityTextView = itemView.findViewById(R.id.quantityTextView);
                            if (quantityTextView != null) {
                                missingId = R.id.referenceTextView;
                                TextView referenceTextView = itemView.findViewById(R.id.referenceTextView);
                                if (referenceTextView != null) {
                                    missingId = R.id.totalPriceWithoutTaxTextView;
                                    TextView totalPriceWithoutTaxTextView = itemView.findViewById(R.id.totalPriceWithoutTaxTextView);
                                    if (totalPriceWithoutTaxTextView != null) {
                                        binding = new ListItemOrderProductBinding((ConstraintLayout) itemView,
                                            ean13ValueTextView, guideline, productImageView, productNameTextView,
                                            quantityTextView, referenceTextView, totalPriceWithoutTaxTextView);
                                        // The click listener is attached only once every view has
                                        // been found and the binding built.
                                        itemView.setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the id is turned into its resource name
            // for the message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View v) {
            if (listener != null){
                // Reports the item that BaseViewHolder's getItem returns for this holder.
                listener.onProductClick(getItem());
            }
        }

        @Override
        public void onBind(OrderProductItem item) {
            ListItemOrderProductBinding rbinding = binding;
            OrderDetailsProductsAdapter radapter = OrderDetailsProductsAdapter.this;
            ImageView productImageView = rbinding.productImageView;
            // Hidden images use GONE, so the image takes no space in the row.
            if (radapter.showImages) {
                productImageView.setVisibility(View.VISIBLE);
                RequestManager imageRequest = Glide.with(productImageView);
                // Failed loads show the error drawable, and the product placeholder shows while
                // loading.
                imageRequest.applyDefaultRequestOptions(
                    StringUtils2.errorImageOptions(R.drawable.ic_placeholder_load_image_error)
                        .placeholder(R.drawable.ic_placeholder_product)
                );
                // The image URL is loaded straight into the row's image view.
                imageRequest.load(item.imageUrl).into(productImageView);
            } else {
                productImageView.setVisibility(View.GONE);
            }
            rbinding.productName.setText(item.productName);
            rbinding.reference.setText(item.reference);
            rbinding.totalPriceWithoutTax.setText(item.formattedPrice);
            rbinding.ean13Value.setText(item.ean13);
            TextView textView = rbinding.quantity;
            Resources resources = itemView.getContext().getResources();
            int quantity = item.quantity;
            // getQuantityString picks the plural form for quantity and also formats quantity into
            // it, so 1 and 5 may use different wording.
            textView.setText(resources.getQuantityString(R.plurals.text_pcs, quantity, Integer.valueOf(quantity)));
        }
    }
}
