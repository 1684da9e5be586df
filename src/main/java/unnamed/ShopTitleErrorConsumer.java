package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** The shop title's stream failed: the error is logged and the title fails. */
public final class ShopTitleErrorConsumer implements Consumer<Throwable> {
    public final ShopSelectorViewModel viewModel;

    public ShopTitleErrorConsumer(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        viewModel.observeShops().setValue(new Result2.Failure<>(throwable));
    }
}
