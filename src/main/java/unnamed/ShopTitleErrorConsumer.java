package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;

import io.reactivex.functions.Consumer;

/** The shop title's stream failed: the error is logged and the title fails. */
public final class ShopTitleErrorConsumer implements Consumer<Throwable> {
    public final ShopSelectorViewModel viewModel;

    public ShopTitleErrorConsumer(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger2.tree.error(throwable);
        viewModel.observeShops().setValue(new Result2.Failure<>(throwable));
    }
}
