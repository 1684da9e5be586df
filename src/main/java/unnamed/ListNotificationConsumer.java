package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The pack's product search list (ObserveListFunction): a built paged list is published as Success, a failed load is
 * logged and published as Failure.
 */
public final class ListNotificationConsumer implements Consumer {
    public final SearchProductsToAddToPackViewModel viewModel;

    public ListNotificationConsumer(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Notification notification = (Notification) obj;
        if (notification.isOnNext()) {
            viewModel.getPagingLiveData().setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            viewModel.getPagingLiveData().setValue(new Result2.Failure<>(error));
        }
    }
}
