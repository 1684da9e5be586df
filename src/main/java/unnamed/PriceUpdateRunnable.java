/*
 * Runnable that fills the price text of a not-purchased row with a per-month price. The price is
 * computed from the SKU's currency code, its price in micros and its month count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;

public final class PriceUpdateRunnable implements Runnable {
    public final InAppProductDetailsAdapter.SkuViewHolder.NotPurchasedViewHolder owner;
    public final SkuDetails skuDetails;

    @Override
    public final void run() {
        InAppProductDetailsAdapter.SkuViewHolder.NotPurchasedViewHolder owner = this.owner;
        SkuDetails skuDetails = this.skuDetails;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(skuDetails, "$skuDetails");
        TextView priceText = owner.priceText;
        String currencyCode = skuDetails.getPriceCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "skuDetails.priceCurrencyCode");
        // The view holder does the formatting. This method only gathers the three inputs, and it
        // must run on the UI thread because it updates a TextView.
        priceText.setText(owner.formatPricePerMonth(currencyCode, skuDetails.getPriceAmountMicros(), owner.getMonthCount(skuDetails)));
    }

    public PriceUpdateRunnable(InAppProductDetailsAdapter.SkuViewHolder.NotPurchasedViewHolder owner, SkuDetails skuDetails) {
        this.owner = owner;
        this.skuDetails = skuDetails;
    }
}
