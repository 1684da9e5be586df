/*
 * Bridges billing client connection callbacks to a Kotlin callback. It clears the repository's
 * connectionInProgress flag on disconnect and on setup completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingClientStateListener {
    public final PurchaseRepository owner;
    public final Function1<Integer, Unit> callback;

    public BillingSetupListener(PurchaseRepository purchaseRepository, Function1<? super Integer, Unit> callback) {
        this.owner = purchaseRepository;
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.owner.connectionInProgress = false;
        // A disconnect has no BillingResult, so -1 is passed as the response code.
        this.callback.invoke(-1);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The flag is cleared before the callback runs, so a callback that checks
        // connectionInProgress already sees false.
        this.owner.connectionInProgress = false;
        this.callback.invoke(billingResult.getResponseCode());
    }
}
