package unnamed;

import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.melvirix.assistant.ui.appSettings.inAppProducts.details.view.InAppProductDetailsFragment;

/**
 * Answer to acknowledging one purchase from the product details screen: a refused acknowledgement
 * is shown as an error snackbar, as the screen shows its other billing errors (an unacknowledged
 * purchase is refunded by Play after three days).
 */
public final class ActionDispatcher implements AcknowledgePurchaseResponseListener {
    public final InAppProductDetailsFragment fragment;
    public final Purchase purchase;

    public ActionDispatcher(InAppProductDetailsFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() != 0) {
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, new BillingResponseException(billingResult.getResponseCode()), null, 0, 12);
            }
        }
    }
}
