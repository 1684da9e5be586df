/*
 * Shows product features as rows in a paging RecyclerView list, one name and value per row. The
 * adapter inflates list_item_product_feature, reads items from its differ by position and hands
 * them to ProductFeatureViewHolder. Each holder looks up its three views once, in its constructor.
 * Row clicks and delete-icon clicks go to the shared listener, which may be unset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ProductFeatureAdapter extends PagingRecyclerAdapter {

    /**
     * May stay null, in which case row clicks are ignored.
     */
    public Listener listener;

    /**
     * A single diff callback instance, created with the adapter and returned on every request.
     */
    public final DiffUtil.ItemCallback<ProductFeatureItem> diffCallback = new ProductFeatureDiffCallback();

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProductFeatureViewHolder viewHolder = (ProductFeatureViewHolder) holder;
        // The differ may return null at a position; such rows are skipped and keep whatever they
        // showed before.
        ProductFeatureItem feature = (ProductFeatureItem) getDiffer().getItem(position);
        if (feature != null) {
            viewHolder.bind(feature);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false, leaving the RecyclerView to add the row itself.
        return new ProductFeatureViewHolder(StringUtils2.inflate(parent, R.layout.list_item_product_feature, parent, false, "from(parent.context)\n                .inflate(R.layout.list_item_product_feature, parent, false)"));
    }

    @Override
    public DiffUtil.ItemCallback<ProductFeatureItem> createPagingSource() {
        return diffCallback;
    }

    /**
     * Receives the feature behind a clicked row or a tapped delete icon.
     */
    public interface Listener {
        void onItemClick(ProductFeatureItem feature);

        void onItemDelete(ProductFeatureItem feature);
    }

    /**
     * Binds one feature row: name and value text plus a delete icon, with the whole row acting as
     * the click target.
     */
    public final class ProductFeatureViewHolder extends BaseViewHolder implements View.OnClickListener {
        public ItemViewHolder binding;

        public ProductFeatureViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ProductFeatureAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Resolve the row's views, remembering which id is missing if one is not found
            int missingId = R.id.deleteImageView;
            ImageView deleteImageView = (ImageView) itemView.findViewById(R.id.deleteImageView);
            if (deleteImageView != null) {
                missingId = R.id.nameTextView;
                TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
                if (nameTextView != null) {
                    ConstraintLayout layout = (ConstraintLayout) itemView;
                    missingId = R.id.valueTextView;
                    TextView valueTextView = (TextView) itemView.findViewById(R.id.valueTextView);
                    if (valueTextView != null) {
                        ItemViewHolder bind = new ItemViewHolder(layout, deleteImageView, nameTextView, layout, valueTextView);
                        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                        this.binding = bind;
                        itemView.setOnClickListener(this);
                        return;
                    }
                }
            }
            // missingId holds the id of the first lookup that failed; for example, if
            // deleteImageView is found but nameTextView is not, the message names nameTextView.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /** The adapter of the row (its listener takes the row's clicks). */
        public ProductFeatureAdapter getFeatureAdapter() {
            return ProductFeatureAdapter.this;
        }

        /**
         * The listener is read at click time, so it can be set or replaced after rows exist.
         */
        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            Listener onFeatureActionListener = ProductFeatureAdapter.this.listener;
            if (onFeatureActionListener == null) {
                return;
            }
            onFeatureActionListener.onItemClick((ProductFeatureItem) getItem());
        }

        /**
         * A new delete listener tied to this holder is set on every bind, so a recycled row never
         * keeps a delete action from an earlier item.
         */
        @Override
        public void onBind(Object o) {
            ProductFeatureItem item = (ProductFeatureItem) o;
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.titleView.setText(item.name);
            this.binding.subtitleView.setText(item.value);
            this.binding.iconView.setOnClickListener(new FeatureDeleteClickListener(this));
        }
    }
}
