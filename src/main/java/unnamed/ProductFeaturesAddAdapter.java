/*
 * Shows pack products in a paged RecyclerView list. Each row is inflated from a layout, its views
 * are looked up once into a binding, and binding fills in name, reference, price, quantity and an
 * optional image. Items come from the differ by position, rows are compared with the diff
 * callback, and a tap on a row passes its product to the listener when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.Glide;

public final class ProductFeaturesAddAdapter extends PagingRecyclerAdapter {

    /**
     * Returned by createPagingSource on every call, so the paging base compares rows with this one
     * instance.
     */
    public final DiffUtil.ItemCallback<PackProduct> diffCallback = new ProductItemDiffCallback();

    /**
     * Optional; while it is null, row taps do nothing.
     */
    public OnItemClickListener listener;

    /**
     * When false, onBind hides each row's image and starts no image load.
     */
    public boolean showImages = true;

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here, since RecyclerView attaches rows itself.
        return new ItemViewHolder(StringUtils2.inflate(parent, R.layout.list_item_edit_pack_product_add,
                parent, false, "from(parent.context).inflate(R.layout.list_item_edit_pack_product_add, parent, false)"));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (ItemViewHolder) viewHolder;
        // The differ may give null for a position, in which case the row is left as it was.
        PackProduct item = (PackProduct) getDiffer().getItem(position);
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public DiffUtil.ItemCallback<PackProduct> createPagingSource() {
        return diffCallback;
    }

    public final class ItemViewHolder extends BaseViewHolder implements View.OnClickListener {

        public ListItemEditPackProductAddBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Looks up the item views; a missing one is reported by its resource name
            int id = R.id.guideline;
            // id is moved forward before each lookup, so when one returns null, id holds the view
            // that failed; a missing quantityTextView, for example, is reported by its own
            // resource name.
            Guideline guideline = (Guideline) itemView.findViewById(R.id.guideline);
            if (guideline != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
                if (imageView != null) {
                    id = R.id.nameTextView;
                    TextView nameTextView = (TextView) itemView.findViewById(R.id.nameTextView);
                    if (nameTextView != null) {
                        id = R.id.offlineTextView;
                        TextView offlineTextView = (TextView) itemView.findViewById(R.id.offlineTextView);
                        if (offlineTextView != null) {
                            id = R.id.quantityTextView;
                            TextView quantityTextView = (TextView) itemView.findViewById(R.id.quantityTextView);
                            if (quantityTextView != null) {
                                id = R.id.referenceTextView;
                                TextView referenceTextView = (TextView) itemView.findViewById(R.id.referenceTextView);
                                if (referenceTextView != null) {
                                    id = R.id.retailPriceWithoutTaxTextView;
                                    TextView retailPriceWithoutTaxTextView = (TextView) itemView.findViewById(R.id.retailPriceWithoutTaxTextView);
                                    if (retailPriceWithoutTaxTextView != null) {
                                        binding = new ListItemEditPackProductAddBinding((ConstraintLayout) itemView, guideline,
                                                imageView, nameTextView, offlineTextView, quantityTextView, referenceTextView,
                                                retailPriceWithoutTaxTextView);
                                        // The holder handles taps on its own row through onClick.
                                        itemView.setOnClickListener(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the exception names the missing view.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The holder's current item is cast to PackProduct before it is handed to the
                // listener.
                listener.onItemClick((PackProduct) getItem());
            }
        }

        @Override
        public void onBind(Object o) {
            PackProduct item = (PackProduct) o;
            ListItemEditPackProductAddBinding binding = this.binding;

            // The name is rendered as HTML; reference and price are shown as given.
            binding.nameTextView.setText(AppUtilsKt.toSpannedHtml(item.name));
            binding.referenceTextView.setText(item.reference);
            binding.retailPriceWithoutTaxTextView.setText(item.retailPrice);
            // quantity both picks the plural form and fills the number, e.g. 1 takes the one form
            // and 5 the other form.
            binding.quantityTextView.setText(itemView.getResources().getQuantityString(R.plurals.text_pcs, item.quantity, item.quantity));

            ImageView imageView = binding.imageView;
            imageView.setVisibility(showImages ? View.VISIBLE : View.GONE);
            if (showImages) {
                // A null or empty URL takes the else path.
                if (!android.text.TextUtils.isEmpty(item.imageUrl)) {
                    // Uses the error drawable from requestOptionsOf, with a product placeholder
                    // shown while the image loads.
                    Glide.with(imageView.getContext())
                            .applyDefaultRequestOptions(StringUtils2.requestOptionsOf(R.drawable.ic_placeholder_load_image_error)
                                    .placeholder(R.drawable.ic_placeholder_product))
                            .load(item.imageUrl)
                            .into(imageView);
                } else {
                    // Cancels any earlier load on this recycled view so that another product's
                    // image cannot arrive later, then shows the no-cover drawable.
                    Glide.with(imageView.getContext()).clear(imageView);
                    imageView.setImageResource(R.drawable.ic_placeholder_no_cover_image);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PackProduct item);
    }
}
