/*
 * Error consumer for the edit-product-feature view model: it logs the throwable with Timber and
 * publishes it as a failure on the view model's live data.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ProductFeatureErrorConsumer implements Consumer {
    public final EditProductFeatureViewModel editProductFeatureViewModel;

    public ProductFeatureErrorConsumer(EditProductFeatureViewModel viewModel) {
        this.editProductFeatureViewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        final EditProductFeatureViewModel viewModel = this.editProductFeatureViewModel;
        final Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Timber.e(error);
        MutableLiveData<Result2<List<SimpleTextItem>>> liveData = viewModel.getLiveData();
        Intrinsics.checkNotNullExpressionValue(error, "it");

        // `MutableLiveData.setValue` must run on the main thread, so this consumer has to be
        // invoked there. Unlike the tracking consumer, no previous data is carried into the
        // failure.
        liveData.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
