package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import io.reactivex.functions.Consumer;

/**
 * The pack's product search list (ObserveListFunction): an error of the stream itself is logged and published as
 * Failure.
 */
public final class ListErrorConsumer implements Consumer {
    public final SearchProductsToAddToPackViewModel viewModel;

    public ListErrorConsumer(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Logger2.tree.error(error);
        viewModel.getPagingLiveData().setValue(new Result2.Failure<>(error));
    }
}
