package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Ends the SEO stream on an error outside the notifications: logs it and puts it into the view
 * model's data as Failure.
 */
public final class SeoErrorHandler implements Consumer<Throwable> {

    public final ProductEditSeoViewModel viewModel;

    public SeoErrorHandler(ProductEditSeoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
        viewModel.getPagingData().setValue(new Result2.Failure<>(error));
    }
}
