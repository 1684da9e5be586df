/*
 * Rx consumer of Notification events that publishes into the view model's pageKeys LiveData. A
 * value becomes a Success holding the integer. An error is logged with Timber and becomes a
 * Failure. Completion notifications change nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class SelectedCategoriesObserver implements Consumer {
    public final SelectedProductCategoriesViewModel viewModel;

    public SelectedCategoriesObserver(SelectedProductCategoriesViewModel selectedProductCategoriesViewModel) {
        this.viewModel = selectedProductCategoriesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SelectedProductCategoriesViewModel selectedProductCategoriesViewModel = this.viewModel;
        Notification asyncResult = (Notification) obj;
        Intrinsics.checkNotNullParameter(selectedProductCategoriesViewModel, "this$0");
        if (asyncResult.isOnNext()) {
            // LiveData.setValue must be called on the main thread, so this consumer has to receive
            // its notifications there.
            MutableLiveData<Result2<Integer>> pageKeys = selectedProductCategoriesViewModel.getPageKeys();
            Integer count = (Integer) asyncResult.getValue();
            // A null count throws here instead of publishing a Success with no value.
            Intrinsics.checkNotNull(count);
            pageKeys.setValue(new Result2.Success<>(count, null, 2));
        } else if (asyncResult.isOnError()) {
            Throwable error = asyncResult.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            selectedProductCategoriesViewModel.getPageKeys().setValue(new Result2.Failure<>(error, null, null, 6));
        }
    }
}
