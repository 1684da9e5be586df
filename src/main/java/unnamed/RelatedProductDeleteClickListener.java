/*
 * Click handler for a related product row. It forwards the row's item to the adapter's listener.
 */
package unnamed;

import android.view.View;

public final class RelatedProductDeleteClickListener
        implements View.OnClickListener {
    public final ProductRelatedAdapter.RelatedProductViewHolder holder;


    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so setting it later still takes effect. When it is
        // null, the click is ignored.
        ProductRelatedAdapter.ItemListener itemListener = this.holder.getRelatedAdapter().listener;
        if (itemListener != null) {
            itemListener.onItemClick((ProductItem) this.holder.getItem());
        }
    }

    public RelatedProductDeleteClickListener(ProductRelatedAdapter.RelatedProductViewHolder relatedProductViewHolder) {
        this.holder = relatedProductViewHolder;
    }
}
