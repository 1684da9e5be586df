/*
 * For a connection set, starts the shops repository's fetch and chains a ShopSelectionHandler for
 * the same view model onto its result, returning that untyped stream.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShopSelectorShopsFetcher implements ThrowingFunction {

    public final ShopSelectorPopupViewModel viewModel;

    public ShopSelectorShopsFetcher(final ShopSelectorPopupViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object value) {
        ShopSelectorPopupViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) value;
        // Both checks throw at once on null, before any fetch is started.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        Object v = viewModel.shopsRepository.fetchShops(set).flatMap(new ShopSelectionHandler(viewModel));
        return v;
    }
}
