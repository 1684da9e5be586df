/*
 * Callback that reacts to shop-loading results in the shop selector popup by ending the
 * swipe-refresh spinner and reporting failures to the user.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopStateObserver extends Lambda implements Function1 {
    public final ShopSelectorPopup popup;

    public ShopStateObserver(ShopSelectorPopup shopSelectorPopup) {
        super(1);
        this.popup = shopSelectorPopup;
    }

    @Override
    public Object invoke(Object object) {
        Result2 state = (Result2)object;
        Intrinsics.checkNotNullParameter(state, "state");
        // Any state other than Success or Failure leaves the spinner as it is.
        if (state instanceof Result2.Success) {
            this.popup.binding.swipeRefresh.setRefreshing(false);
        } else if (state instanceof Result2.Failure) {
            Context requireContext = this.popup.mainFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "mainFragment.requireContext()");
            // The toast uses the host fragment's context, so the fragment must still be attached
            // or requireContext throws.
            UiMessages.showErrorToast$default(requireContext, ((Result2.Failure)state).throwable, 0, 4);
            this.popup.binding.swipeRefresh.setRefreshing(false);
        }

        return Unit.INSTANCE;
    }
}
