/*
 * Billing-client purchase listener that first forwards each update to every listener in the
 * repository's pendingRequests. It then records the current time for each purchase's first SKU in
 * PurchasesPreferences.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final PurchaseRepository repository;

    @Override
    public final void onPurchasesUpdated(BillingResult responseCode, List list) {
        PurchaseRepository this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        // Every pending listener gets the same result and list, including a null list, before any
        // timestamp is written.
        Iterator<PurchasesUpdatedListener> it = this$0.pendingRequests.iterator();
        while (it.hasNext()) {
            it.next().onPurchasesUpdated(responseCode, list);
        }
        // A null list skips timestamp recording entirely.
        if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                PurchasesPreferences purchasesPreferences = this$0.purchasesPreferences;
                // Only the first SKU of each purchase is used, and get(0) throws on an empty SKU
                // list.
                String sku = purchase.getSkus().get(0);
                Intrinsics.checkNotNullExpressionValue(sku, "it.sku");
                purchasesPreferences.putPurchaseTimestamp(sku, Calendar.getInstance().getTimeInMillis());
            }
        }
    }

    public PurchaseUpdateListener(PurchaseRepository purchaseRepository) {
        this.repository = purchaseRepository;
    }
}
