/*
 * Paged RecyclerView adapter that lists the products inside a pack. The base class's differ
 * supplies items, compared by the pack diff callback. Each row holder shows name, reference and
 * quantity, loads the product image with Glide, and swaps the delete control for a progress bar
 * while the item is deleting. Rows whose item is null are blanked so a recycled view shows no
 * stale data. Delete taps go through a click listener created with the holder.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPackProductsAdapter extends PagingRecyclerAdapter {
    /**
     * One shared callback instance, handed out by createPagingSource, so rows are matched by
     * product and attribute ids.
     */
    public final DiffUtil.ItemCallback<PackItemRecord> diffCallback = new ProductPackDiffCallback();
    /**
     * Set by the owning screen; it stays null until assigned.
     */
    public ProductPackProductsAdapter.ProductPackListener listener;

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to the row type, so a holder of any other type throws
        // ClassCastException.
        BaseViewHolder productPackHolder = (ProductPackProductsAdapter.ProductPackViewHolder) holder;
        Intrinsics.checkNotNullParameter(productPackHolder, "holder");
        PackItemRecord item = (PackItemRecord) this.getDiffer().getItem(position);
        // A null item is a placeholder, so a recycled holder is cleared of its previous row.
        if (item != null) {
            productPackHolder.bind(item);
        } else {
            ProductPackProductsAdapter.ProductPackViewHolder packHolder = (ProductPackProductsAdapter.ProductPackViewHolder) holder;
            packHolder.nameView.setText("");
            packHolder.referenceView.setText("");
            packHolder.quantityView.setText("");
            // Removing the click listener keeps a blank row from acting on the item it showed
            // before.
            packHolder.deleteButton.setOnClickListener(null);
            packHolder.deleteButton.setVisibility(View.INVISIBLE);
            packHolder.deletingProgress.setVisibility(View.GONE);
            // Clearing the pending Glide request first stops a late image load from replacing the
            // placeholder.
            Glide.with(packHolder.productIcon).clear(packHolder.productIcon);
            packHolder.productIcon.setImageResource(R.drawable.ic_placeholder_product);
        }

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the row layout against parent without attaching it, as the embedded expression
        // text shows; RecyclerView adds the view itself.
        View itemView = StringUtils2.inflate(parent, R.layout.list_item_product_pack_products, parent, false, "from(parent.context).inflate(\n            R.layout.list_item_product_pack_products,\n            parent,\n            false\n        )");
        return new ProductPackProductsAdapter.ProductPackViewHolder(itemView);
    }

    /**
     * Returns the item diff callback held in diffCallback.
     */
    @Override
    public DiffUtil.ItemCallback<PackItemRecord> createPagingSource() {
        return this.diffCallback;
    }

    /**
     * Implemented by the owning screen to act on a delete request for the given record.
     */
    public interface ProductPackListener {
        void onDeleteRequested(PackItemRecord item);
    }

    /**
     * As an inner class, the holder can reach its adapter, which getPackAdapter exposes.
     */
    public final class ProductPackViewHolder extends BaseViewHolder {
        public final TextView nameView;
        public final TextView quantityView;
        public final View deleteButton;
        public final TextView referenceView;
        public final ImageView productIcon;
        public final ProgressBar deletingProgress;

        @Override
        public void onBind(Object item) {
            PackItemRecord product = (PackItemRecord) item;
            Intrinsics.checkNotNullParameter(product, "item");

            /* set text to all views */
            this.nameView.setText(product.name);
            this.referenceView.setText(product.reference);
            // String.valueOf turns, for example, 3 into "3", since setText given an int would look
            // up a string resource instead.
            this.quantityView.setText(String.valueOf(product.quantity));

            /* show loader while deletion is in progress */
            if (product.isDeleting) {
                // INVISIBLE keeps the button's space, so the row layout doesn't shift while the
                // progress bar shows.
                this.deleteButton.setVisibility(View.INVISIBLE);
                this.deletingProgress.setVisibility(View.VISIBLE);
            } else {
                this.deleteButton.setVisibility(View.VISIBLE);
                this.deletingProgress.setVisibility(View.GONE);
            }

            // A fresh listener is attached on every bind, replacing one from a previous bind or
            // the null set for a placeholder row.
            this.deleteButton.setOnClickListener(new PackProductDeleteClickListener(this));

            // image loading
            RequestManager requestManager = Glide.with(productIcon);

            // Error and placeholder drawables become the request manager's defaults before the
            // load starts, so a failed load shows the error image.
            requestManager.applyDefaultRequestOptions(StringUtils2.errorImageOptions(R.drawable.ic_placeholder_load_image_error)
                    .placeholder(R.drawable.ic_placeholder_product));

            requestManager.load(product.imageUrl).into(productIcon);
        }

        /** The adapter this row belongs to. */
        public final ProductPackProductsAdapter getPackAdapter() {
            return ProductPackProductsAdapter.this;
        }

        public ProductPackViewHolder(View itemView) {
            super(itemView);
            // Both checks throw NullPointerException before any view lookup.
            Intrinsics.checkNotNullParameter(ProductPackProductsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Initialize final fields with view lookups
            View view1 = itemView.findViewById(R.id.productIcon);
            Intrinsics.checkNotNullExpressionValue(view1, "itemView.findViewById(R.id.productIcon)");
            this.productIcon = (ImageView) view1;

            View view2 = itemView.findViewById(R.id.nameTextView);
            Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.nameTextView)");
            this.nameView = (TextView) view2;

            View view3 = itemView.findViewById(R.id.quantityTextView);
            Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.quantityTextView)");
            this.quantityView = (TextView) view3;

            View view4 = itemView.findViewById(R.id.deleteImageView);
            Intrinsics.checkNotNullExpressionValue(view4, "itemView.findViewById(R.id.deleteImageView)");
            // Kept as a plain View, since only its visibility and click listener are used.
            this.deleteButton = view4;

            View view5 = itemView.findViewById(R.id.referenceTextView);
            Intrinsics.checkNotNullExpressionValue(view5, "itemView.findViewById(R.id.referenceTextView)");
            this.referenceView = (TextView) view5;

            View view6 = itemView.findViewById(R.id.deletingProgressBar);
            Intrinsics.checkNotNullExpressionValue(view6, "itemView.findViewById(R.id.deletingProgressBar)");
            this.deletingProgress = (ProgressBar) view6;
        }
    }
}
