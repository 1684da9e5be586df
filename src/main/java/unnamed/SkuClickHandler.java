package unnamed;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

/**
 * A click on a not yet purchased SKU row of the in-app product details: hands the SKU to the row's listener
 * (the details screen, which starts the purchase flow).
 */
public final class SkuClickHandler implements View.OnClickListener {
    public final InAppProductDetailsAdapter.SkuViewHolder.NotPurchasedViewHolder holder;
    public final SkuDetails skuDetails;

    public SkuClickHandler(InAppProductDetailsAdapter.SkuViewHolder.NotPurchasedViewHolder holder, SkuDetails skuDetails) {
        this.holder = holder;
        this.skuDetails = skuDetails;
    }

    @Override
    public void onClick(View view) {
        InAppProductDetailsAdapter.SkuClickListener listener = holder.listener;
        if (listener != null) {
            listener.onSkuSelected(skuDetails);
        }
    }
}
