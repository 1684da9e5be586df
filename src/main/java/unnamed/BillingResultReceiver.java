/*
 * Passes results that arrive on this ResultReceiver, on the given Handler, to the listener found
 * at billingClient.d.b.a. The Bundle becomes a purchase list, and the response code plus a value
 * read by eda.e go through the hr builder.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class BillingResultReceiver extends ResultReceiver {
	public final er billingClient;

	public BillingResultReceiver(er client, Handler handler) {

		super(handler);

		this.billingClient = client;
	}

	@Override
	public final void onReceiveResult(int responseCode, Bundle bundle) {
		ir purchasesUpdatedListener =
				this.billingClient.d.b.a;
		// Without a listener the result is logged and dropped, and the bundle is never parsed.
		if (purchasesUpdatedListener == null) {
			eda.f("BillingClient", "PurchasesUpdatedListener is null - no way to return the response.");
			return;
		}
		List<Purchase> purchases = eda.b(bundle);

		hr.a builder = hr.a();
		builder.a = responseCode;
		builder.b = eda.e(bundle, "BillingClient");
		purchasesUpdatedListener.Q(builder.a(), purchases);
	}
}
