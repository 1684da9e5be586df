/*
 * Shows product combinations as a paged RecyclerView list. createPagingSource supplies the diff
 * callback, createItemViewHolder inflates one row per holder, and bindItem fills that holder from
 * the differ's item at the position. Each holder sends taps to the adapter's shared listener
 * field. A tap on the delete view goes to onCombinationSelected, and a tap anywhere else on the
 * row goes to openCombinationEdit. A row whose item has isDeleting set swaps its delete view for a
 * progress bar.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melvirix.assistant.prestashop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paged adapter of the combinations tab of the product editor: a row opens the combination, its
 * delete button asks for the deletion; a row being deleted shows a progress instead.
 */
public final class ProductCombinationsAdapter extends PagingRecyclerAdapter<ProductCombinationInList, ProductCombinationsAdapter.CombinationViewHolder> {
    /**
     * Read on every click rather than captured by the holders, so it can be set or replaced after
     * rows exist; while it is null, taps do nothing.
     */
    public Listener listener;

    public interface Listener {
        /** The delete button of the row was pressed. */
        void onCombinationSelected(ProductCombinationInList combination);

        void openCombinationEdit(ProductCombinationInList combination);
    }

    @Override
    public DiffUtil.ItemCallback<ProductCombinationInList> createPagingSource() {
        return new DiffUtil.ItemCallback<ProductCombinationInList>() {
            @Override
            public boolean areItemsTheSame(ProductCombinationInList oldItem, ProductCombinationInList newItem) {
                // Rows are matched by combinationId alone, so an item whose other values changed
                // keeps its row and is rebound instead of being removed and inserted.
                return oldItem.combinationId == newItem.combinationId;
            }

            @Override
            public boolean areContentsTheSame(ProductCombinationInList oldItem, ProductCombinationInList newItem) {
                // Uses the item's own equals; when it reports a difference, DiffUtil dispatches a
                // change and the row is bound again.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        };
    }

    @Override
    public CombinationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new CombinationViewHolder(StringUtils2.inflate(parent, R.layout.list_item_product_combination, parent, false,
                "from(parent.context).inflate(R.layout.list_item_product_combination, parent, false)"));
    }

    @Override
    public void bindItem(CombinationViewHolder holder, int position) {
        // A placeholder (null) item leaves the holder as it was.
        ProductCombinationInList item = getDiffer().getItem(position);
        if (item != null) {
            holder.bind(item);
        }
    }

    /**
     * An inner class, so onClick can reach the adapter's listener field.
     */
    public final class CombinationViewHolder extends BaseViewHolder<ProductCombinationInList> implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView nameTextView;
        public final TextView priceTextView;
        public final TextView quantityTextView;
        public final View deleteButton;
        public final ProgressBar deletingProgress;

        public CombinationViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.productIcon);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            quantityTextView = itemView.findViewById(R.id.quantityTextView);
            deleteButton = itemView.findViewById(R.id.deleteImageView);
            deletingProgress = itemView.findViewById(R.id.deletingProgressBar);
            // The row and its delete view share this holder as click listener; onClick tells them
            // apart by comparing the clicked view with deleteButton.
            itemView.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ProductCombinationInList item = getItem();
            // A tap before a listener is set, or on a holder holding no item, is dropped.
            if (listener == null || item == null) {
                return;
            }
            if (view == deleteButton) {
                listener.onCombinationSelected(item);
            } else {
                listener.openCombinationEdit(item);
            }
        }

        @Override
        public void onBind(ProductCombinationInList item) {
            nameTextView.setText(item.name);
            priceTextView.setText(item.finalPrice);
            quantityTextView.setText(String.valueOf(item.quantity));
            // INVISIBLE rather than GONE keeps the delete view's space, so the row does not change
            // width while the progress bar shows.
            deleteButton.setVisibility(item.isDeleting ? View.INVISIBLE : View.VISIBLE);
            // When not deleting, the progress bar takes no space at all.
            deletingProgress.setVisibility(item.isDeleting ? View.VISIBLE : View.GONE);
            RequestManager imageRequest = Glide.with(imageView);
            // Applied as defaults on the request manager: the product placeholder shows while
            // loading, and the error image shows if loading fails.
            imageRequest.applyDefaultRequestOptions(
                    StringUtils2.errorImageOptions(R.drawable.ic_placeholder_load_image_error)
                            .placeholder(R.drawable.ic_placeholder_product));
            // Loading into imageView makes Glide replace any earlier request for this recycled
            // view, so an older image cannot land on a rebound row.
            imageRequest.load(item.imageUrl).into(imageView);
        }
    }
}
