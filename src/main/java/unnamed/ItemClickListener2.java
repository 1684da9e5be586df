package unnamed;

import android.view.View;

public final class ItemClickListener2
        implements View.OnClickListener {
    public final ProductRelatedAdapter.RelatedProductViewHolder holder;


    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so changes to it take effect without rebinding.
        ProductRelatedAdapter.ItemListener itemListener = this.holder.getRelatedAdapter().listener;
        // Clicks are ignored while the adapter has no listener.
        if (itemListener != null) {
            itemListener.onItemClick((ProductItem) this.holder.getItem());
        }
    }

    public ItemClickListener2(ProductRelatedAdapter.RelatedProductViewHolder relatedProductViewHolder) {
        this.holder = relatedProductViewHolder;
    }
}
