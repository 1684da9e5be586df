package unnamed;

import android.view.View;

/**
 * The delete icon of a features list row: the row's feature value goes to the adapter's listener (the features
 * screen) to be removed.
 */
public final class FeatureDeleteClickListener implements View.OnClickListener {
    public final ProductFeatureAdapter.ProductFeatureViewHolder holder;

    public FeatureDeleteClickListener(ProductFeatureAdapter.ProductFeatureViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ProductFeatureAdapter.Listener listener = holder.getFeatureAdapter().listener;
        ProductFeatureItem item = (ProductFeatureItem) holder.getItem();
        if (listener != null && item != null) {
            listener.onItemDelete(item);
        }
    }
}
