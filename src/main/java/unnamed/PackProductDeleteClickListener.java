package unnamed;

import android.view.View;

/**
 * The delete button of a pack product row: hands the row's item to the adapter's listener.
 */
public final class PackProductDeleteClickListener implements View.OnClickListener {
    public final ProductPackProductsAdapter.ProductPackViewHolder holder;

    public PackProductDeleteClickListener(ProductPackProductsAdapter.ProductPackViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PackItemRecord item = (PackItemRecord) holder.getItem();
        ProductPackProductsAdapter.ProductPackListener listener = holder.getPackAdapter().listener;
        if (item != null && listener != null) {
            listener.onDeleteRequested(item);
        }
    }
}
