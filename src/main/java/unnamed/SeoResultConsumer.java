/*
 * Feeds a materialized stream of SEO metadata into the view model's paging LiveData, turning each
 * notification into a Result2 state. setValue is used, so accept must run on the main thread.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Puts each SEO notification into the view model's data: a value as Success, an error as Failure that
 * keeps the data shown before.
 */
public final class SeoResultConsumer implements Consumer<Notification<ProductEditMetaData>> {

    public final ProductEditSeoViewModel viewModel;

    public SeoResultConsumer(ProductEditSeoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<ProductEditMetaData> notification) {
        // An onComplete notification matches neither branch and leaves the data unchanged.
        if (notification.isOnNext()) {
            ProductEditMetaData value = notification.getValue();
            if (value != null) {
                viewModel.getPagingData().setValue(new Result2.Success<>(value));
            }
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            // A previous Success holding data A plus a new error gives Failure(error, A). With no
            // earlier value, the failure carries null data.
            Result2<ProductEditMetaData> previous = viewModel.getPagingData().getValue();
            viewModel.getPagingData().setValue(new Result2.Failure<>(error, previous == null ? null : previous.getData()));
        }
    }
}
