/*
 * Turns the state of the shop list load into the popup's UI: progress while loading, the list on
 * success, and on failure either the cached list or a placeholder.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopup;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopSelectorStateHandler
        extends Lambda implements Function1 {
    public final ProductEditShopSelectorPopup popup;

    @Override
    public Object invoke(Object object) {
        Result2 result2 = (Result2) object;
        if (result2 instanceof Result2.Loading) {
            // The null arguments and the 3 are passed unchanged to showProgress.
            ContentManager.showProgress(this.popup.contentManager, null, null, 3);
        } else {
            if (result2 instanceof Result2.Success) {
                ProductEditShopSelectorPopup.showShops(this.popup, (List) ((Result2.Success) result2).data);
            } else {
                if (result2 instanceof Result2.Failure) {
                    List list = (List) result2.getData();
                    ProductEditShopSelectorPopup productEditShopSelectorPopup = this.popup;
                    Result2.Failure failure = (Result2.Failure) result2;
                    // After a failure, cached shops are still shown with an error toast, but only
                    // if data exists and the error is not forbidden or no-connection. Otherwise a
                    // placeholder replaces the content.
                    if (list != null && !AppUtils.isForbiddenOrNoConnection(failure.throwable)) {
                        ProductEditShopSelectorPopup.showShops(productEditShopSelectorPopup, list);
                        {
                            Context context = productEditShopSelectorPopup.binding.getRoot().getContext();
                            UiMessages.showErrorToast(context, failure.throwable, 0, 4);
                        }
                    } else {
                        ContentManager.showPlaceholder(productEditShopSelectorPopup.contentManager, null, new PlaceholderStateBinder(result2), 1);
                    }
                }
            }
        }
        // Other Result2 types change nothing, and Unit is returned in every case.
        return Unit.INSTANCE;
    }

    public ShopSelectorStateHandler(ProductEditShopSelectorPopup productEditShopSelectorPopup) {
        // The arity of 1 matches Function1.
        super(1);
        this.popup = productEditShopSelectorPopup;
    }
}
