package unnamed;

import com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup.ProductEditShopSelectorPopupViewModel;
import io.reactivex.functions.Consumer;

/*
 * On each event, runs a call with default arguments on the view model's items.
 */
public final class ProductEditShopSelectorLoadingConsumer implements Consumer {
    public final ProductEditShopSelectorPopupViewModel viewModel;

    public ProductEditShopSelectorLoadingConsumer(ProductEditShopSelectorPopupViewModel productEditShopSelectorPopupViewModel) {
        this.viewModel = productEditShopSelectorPopupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // 3 marks both leading arguments as defaulted
        this.viewModel.getItems().setValue(new Result2.Loading<>(null, null, 3));
    }
}
