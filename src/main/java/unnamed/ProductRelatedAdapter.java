/*
 * Paging RecyclerView adapter for related-product rows. It hands its RelatedProductDiffCallback to
 * the paging base, inflates list_item_related_products for each new row, and binds a row only when
 * the differ has an item at that position. Each RelatedProductViewHolder resolves its child views
 * once in its constructor and throws if any is missing. On each bind it fills in the name and
 * reference, the delete-state visibility, the product image through Glide, and a type icon tinted
 * with the theme accent color.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.product.productType.ProductType;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class ProductRelatedAdapter extends PagingRecyclerAdapter {
    /**
     * One diff callback instance is created per adapter and returned by createPagingSource each
     * time, so rows are matched by productItemId and compared by equals.
     */
    public final RelatedProductDiffCallback diffCallback = new RelatedProductDiffCallback();
    public ItemListener listener;

    public interface ItemListener {
        void onItemClick(ProductItem productItem);
    }

    @Override
    public DiffUtil.ItemCallback<ProductItem> createPagingSource() {
        return diffCallback;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The last argument is a text describing the inflate call. The returned row view is
        // wrapped in a new RelatedProductViewHolder, whose constructor throws if the layout lacks
        // a required child.
        View view = StringUtils2.inflate(parent, R.layout.list_item_related_products, parent, false, "from(parent.context).inflate(\n            R.layout.list_item_related_products,\n            parent,\n            false\n        )");
        return new RelatedProductViewHolder(view);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast requires every holder to come from createItemViewHolder.
        RelatedProductViewHolder viewHolder = (RelatedProductViewHolder) holder;
        // When getItem returns null, the holder is left unbound and keeps whatever it last
        // displayed.
        ProductItem product = (ProductItem) getDiffer().getItem(position);
        if (product != null) {
            viewHolder.bind(product);
        }
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; its view fields are final and
     * set only in the constructor, while binding stays public and reassignable.
     */
    public final class RelatedProductViewHolder extends BaseViewHolder {
        public ListItemRelatedProductsBinding binding;

        public final TextView nameView;

        public final ImageView iconView;
        public final TextView referenceView;
        public final ProgressBar progressBar;
        public final View deleteView;

        /** The adapter this row belongs to. */
        public final ProductRelatedAdapter getRelatedAdapter() {
            return ProductRelatedAdapter.this;
        }

        public RelatedProductViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ProductRelatedAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Nine child views are looked up in a fixed order, and each id is stored in i just
            // before its lookup. The first lookup that returns null stops the chain with that id
            // left in i, and the code after the nesting turns it into a resource name for the
            // exception. For example, if nameTextView is absent, i holds R.id.nameTextView and the
            // later lookups never run.
            int i = R.id.deleteImageView;
            ImageView imageView = itemView.findViewById(R.id.deleteImageView);
            if (imageView != null) {
                i = R.id.deletingProgressBar;
                ProgressBar progressBar = itemView.findViewById(R.id.deletingProgressBar);
                if (progressBar != null) {
                    i = R.id.guideline;
                    Guideline guideline = itemView.findViewById(R.id.guideline);
                    if (guideline != null) {
                        i = R.id.nameTextView;
                        TextView textView = itemView.findViewById(R.id.nameTextView);
                        if (textView != null) {
                            i = R.id.productIcon;
                            ImageView imageView2 = itemView.findViewById(R.id.productIcon);
                            if (imageView2 != null) {
                                i = R.id.productTypeImageView;
                                ImageView imageView3 = itemView.findViewById(R.id.productTypeImageView);
                                if (imageView3 != null) {
                                    i = R.id.quantityTextView;
                                    TextView textView2 = itemView.findViewById(R.id.quantityTextView);
                                    if (textView2 != null) {
                                        i = R.id.referenceTextView;
                                        TextView textView3 = itemView.findViewById(R.id.referenceTextView);
                                        if (textView3 != null) {
                                            i = R.id.retailPriceWithoutTaxTextView;
                                            TextView textView4 = itemView.findViewById(R.id.retailPriceWithoutTaxTextView);
                                            if (textView4 != null) {
                                                // The binding is built only when all nine views
                                                // exist, with the row root cast to ConstraintLayout;
                                                // a different root type throws ClassCastException.
                                                ListItemRelatedProductsBinding bind = new ListItemRelatedProductsBinding((ConstraintLayout) itemView, imageView, progressBar, guideline, textView, imageView2, imageView3, textView2, textView3, textView4);
                                                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                                this.binding = bind;
                                                // These five fields are looked up again by the same
                                                // ids used above rather than read from the binding,
                                                // so each value is already known to be non-null when
                                                // checked.
                                                View findViewById = itemView.findViewById(R.id.productIcon);
                                                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.productIcon)");
                                                this.iconView = (ImageView) findViewById;
                                                View findViewById2 = itemView.findViewById(R.id.nameTextView);
                                                Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.nameTextView)");
                                                this.nameView = (TextView) findViewById2;
                                                View findViewById3 = itemView.findViewById(R.id.deleteImageView);
                                                Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.deleteImageView)");
                                                this.deleteView = findViewById3;
                                                View findViewById4 = itemView.findViewById(R.id.referenceTextView);
                                                Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.referenceTextView)");
                                                this.referenceView = (TextView) findViewById4;
                                                View findViewById5 = itemView.findViewById(R.id.deletingProgressBar);
                                                Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.deletingProgressBar)");
                                                this.progressBar = (ProgressBar) findViewById5;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a lookup returned null; i holds that view's id.
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onBind(Object obj) {
            // A null item passes the cast but fails the checkNotNullParameter call.
            ProductItem product = (ProductItem) obj;
            Intrinsics.checkNotNullParameter(product, "item");
            this.nameView.setText(product.name);
            this.referenceView.setText(product.reference);
            if (product.isDeleting) {
                // While deleting, the delete icon turns INVISIBLE so it keeps its space, and
                // the progress bar turns VISIBLE.
                this.deleteView.setVisibility(View.INVISIBLE);
                this.progressBar.setVisibility(View.VISIBLE);
            } else {
                // Both branches set both views because holders are reused; here the bar is GONE
                // and the delete icon is VISIBLE again.
                this.deleteView.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
            }
            // A new click listener wrapping this holder is set on every bind, replacing the
            // previous one.
            this.deleteView.setOnClickListener(new RelatedProductDeleteClickListener(this));
            // Glide is bound to the icon view. Default options built from the error drawable and
            // the product placeholder are applied before imageUrl is loaded into the icon.
            RequestManager requestManager = Glide.with(this.iconView);
            requestManager.applyDefaultRequestOptions(StringUtils2.errorImageOptions(R.drawable.ic_placeholder_load_image_error)
                    .placeholder(R.drawable.ic_placeholder_product));
            requestManager.load(product.imageUrl).into(this.iconView);
            ProductType productType = product.productType;
            int combinationCount = product.combinationsCount;
            // The type icon is chosen by enum ordinal. Ordinal 0 picks the standard icon, or the
            // with-combinations icon when combinationsCount is above zero, so 3 combinations give
            // the combinations icon and 0 give the plain one. Ordinal 1 picks pack and 2 picks
            // virtual. Any other ordinal leaves whatever icon the row had from its previous bind,
            // and a null productType throws here.
            int ordinal = productType.ordinal();
            if (ordinal == 0) {
                this.binding.productTypeImageView.setImageResource(combinationCount > 0 ? R.drawable.ic_product_type_standard_with_combinations : R.drawable.ic_product_type_standard);
            } else if (ordinal == 1) {
                this.binding.productTypeImageView.setImageResource(R.drawable.ic_product_type_pack);
            } else if (ordinal == 2) {
                this.binding.productTypeImageView.setImageResource(R.drawable.ic_product_type_virtual);
            }
            ImageView imageView = this.binding.productTypeImageView;
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // The tint is reapplied on every bind from the row context's colorAccent theme
            // attribute, resolved through MiscUtils.resolveThemeColor.
            imageView.setColorFilter(MiscUtils.resolveThemeColor(context, R.attr.colorAccent));
        }
    }
}
