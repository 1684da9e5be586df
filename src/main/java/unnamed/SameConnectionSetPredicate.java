package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;

import io.reactivex.functions.BiPredicate;

/**
 * The basic tab's test of two selected connection sets: the same connection with the same issues counts as
 * unchanged, so the product is not read again for it (ConnectionSetComparator's test).
 */
public final class SameConnectionSetPredicate implements BiPredicate<Object, Object> {
    public final ProductEditBasicViewModel viewModel;

    public SameConnectionSetPredicate(ProductEditBasicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object previousWrapper, Object currentWrapper) {
        return ConnectionSetComparator.INSTANCE.test(previousWrapper, currentWrapper);
    }
}
