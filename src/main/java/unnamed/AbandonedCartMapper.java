/*
 * Turns each incoming value into a cart save. The value is cast to ComponentResult and passed to
 * the view model's searchRepository.saveCarts, and that call's result is returned. Any other input
 * type fails with ClassCastException.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsViewModel;

public final class AbandonedCartMapper implements ThrowingFunction {
    public final AbandonedCartsViewModel viewModel;

    public AbandonedCartMapper(AbandonedCartsViewModel abandonedCartsViewModel) {
        this.viewModel = abandonedCartsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        AbandonedCartsViewModel viewModel = this.viewModel;
        ComponentResult set = (ComponentResult) obj;
        return viewModel.searchRepository.saveCarts(set);
    }
}
