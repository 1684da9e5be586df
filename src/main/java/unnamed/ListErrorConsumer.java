package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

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
        Timber.e(error);
        viewModel.getPagingLiveData().setValue(new Result2.Failure<>(error));
    }
}
