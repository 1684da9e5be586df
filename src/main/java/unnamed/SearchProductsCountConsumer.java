package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The pack's product search (observeTotals): the products count the search found is published as Success, a failed
 * search is logged and published as Failure.
 */
public final class SearchProductsCountConsumer implements Consumer {
    public final SearchProductsToAddToPackViewModel viewModel;

    public SearchProductsCountConsumer(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Notification notification = (Notification) obj;
        if (notification.isOnNext()) {
            viewModel.getCountLiveData().setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            viewModel.getCountLiveData().setValue(new Result2.Failure<>(error));
        }
    }
}
