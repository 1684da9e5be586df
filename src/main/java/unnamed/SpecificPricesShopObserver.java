package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel.ProductSpecificPricesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The specific prices screen's observer of the shop the product is edited for (ProductEditSharedViewModel's shop
 * state): once it is known, the view model lists the product's specific prices of that shop and the screen
 * observes the list from the page its saved state holds.
 */
public final class SpecificPricesShopObserver extends Lambda implements Function1 {
    public final ProductSpecificPricesFragment fragment;

    public SpecificPricesShopObserver(ProductSpecificPricesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            BundleWrapper shop = (BundleWrapper) ((Result2.Success) state).data;
            ProductSpecificPricesViewModel viewModel = fragment.getViewModel();
            viewModel.shopId = shop == null ? null : (Long) shop.value;
            CommandQueue savedState = fragment.savedState;
            Intrinsics.checkNotNull(savedState);
            fragment.observeState(viewModel.observeList2(savedState.getScrollState().pageKey, viewModel.productId),
                    new SpecificPricesListObserver(fragment));
        }
        return Unit.INSTANCE;
    }
}
