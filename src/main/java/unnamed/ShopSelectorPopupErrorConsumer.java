/*
 * Replaces the popup's shop items with a Failure that holds only the error, after logging it at
 * debug level, so any items shown before are dropped from the new value.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** ShopSelectorItemsFunction's error consumer: the popup's items fail with the error. */
public final class ShopSelectorPopupErrorConsumer implements Consumer<Throwable> {
    public final ShopSelectorPopupViewModel viewModel;

    public ShopSelectorPopupErrorConsumer(ShopSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.d(error);
        viewModel.getShopItems().setValue(new Result2.Failure<>(error));
    }
}
