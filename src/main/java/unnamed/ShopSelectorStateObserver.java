/*
 * Updates the shop selector popup from a Result2 state: it shows progress while loading and the
 * shop list on success, and on failure it shows either a placeholder or the last known list.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopup;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectorStateObserver extends Lambda implements Function1 {
    public final ShopSelectorPopup popup;

    public ShopSelectorStateObserver(ShopSelectorPopup shopSelectorPopup) {
        super(1);
        this.popup = shopSelectorPopup;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Loading) {
            ContentManager.showProgress$default(this.popup.contentManager, null, null, 3);
        } else if (result2 instanceof Result2.Success) {
            ShopSelectorPopup.showShops(this.popup, (List) ((Result2.Success) result2).data);
        } else if (result2 instanceof Result2.Failure) {
            Object data = result2.getData();
            ShopSelectorPopup shopSelectorPopup = this.popup;
            List list = (List) data;
            // If there is no stale data, or the error is forbidden or no connection, a placeholder
            // replaces the list, and its action is bound to this result.
            if (list == null || AppUtils.isForbiddenOrNoConnection(((Result2.Failure) result2).throwable)) {
                ContentManager.showPlaceholderDefaults$default(shopSelectorPopup.contentManager, null, new ShopsPlaceholderAction(result2), 1);
            } else {
                // A pending failure shows the stale list without a toast.
                if (!result2.pending) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    Context context = shopSelectorPopup.mainFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "mainFragment.requireContext()");
                    UiMessages.showErrorToast(context, ((Result2.Failure) result2).throwable, 0, 4);
                }
                // The previous shops stay visible after the error.
                ShopSelectorPopup.showShops(shopSelectorPopup, list);
            }
        }
        return Unit.INSTANCE;
    }
}
