/*
 * Zero-argument Kotlin function bound to a shop selector popup view model. Each invoke calls
 * observeShopSelectorItems and returns its Disposable, which the caller can use to end that
 * observation.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopupViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;

public final class ShopSelectorObserveFunction extends kotlin.jvm.internal.Lambda<Disposable> implements Function0<Disposable> {
    public final ProductEditShopSelectorPopupViewModel receiver;

    public ShopSelectorObserveFunction(final ProductEditShopSelectorPopupViewModel productEditShopSelectorPopupViewModel) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.receiver = productEditShopSelectorPopupViewModel;
    }

    /** The view model's observeShopSelectorItems. */
    @Override
    public final Disposable invoke() {
        return receiver.observeShopSelectorItems();
    }
}
