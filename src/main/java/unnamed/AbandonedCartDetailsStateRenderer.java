package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the stored state of the cart on the details screen. A stored cart is shown at once; when it
 * is not stored or was stored without its details (by the carts list), its details are loaded from
 * the shop, once per view (the load stores them, which shows them here). A failure to read the
 * stored cart is reported in a snackbar.
 */
public final class AbandonedCartDetailsStateRenderer implements Function1<Result2<BundleWrapper<AbandonedCartDetails>>, Unit> {
    public final AbandonedCartDetailsFragment fragment;
    public boolean loadStarted;

    public AbandonedCartDetailsStateRenderer(AbandonedCartDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<AbandonedCartDetails>> state) {
        if (state instanceof Result2.Success) {
            BundleWrapper<AbandonedCartDetails> stored = state.getData();
            AbandonedCartDetails cart = stored == null ? null : stored.value;
            if (cart != null) {
                fragment.bindCart(cart);
            }
            if ((cart == null || !cart.isComplete) && !loadStarted) {
                loadStarted = true;
                fragment.loadCart();
            }
        } else if (state instanceof Result2.Failure) {
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure<BundleWrapper<AbandonedCartDetails>>) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
