/*
 * Turns an error from an Rx chain into a failed result for the attached-file edit view model. The
 * throwable is logged through Timber and then posted as a Result2.Failure on the view model's
 * result LiveData, so observers see the failure and the stream's error does not go unhandled.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class AttachedFileErrorConsumer implements Consumer {

    public final ProductAttachedFileEditViewModel viewModel;

    public AttachedFileErrorConsumer(ProductAttachedFileEditViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(Object o) {
        ProductAttachedFileEditViewModel fileEditViewModel = viewModel;
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(fileEditViewModel, "");
        Timber.e(throwable);
        MutableLiveData<Result2<BundleWrapper<Long>>> liveData = fileEditViewModel.getResultHolder();
        Intrinsics.checkNotNullExpressionValue(throwable, "");
        // LiveData.setValue throws when called off the main thread, so errors must reach this
        // consumer on that thread.
        liveData.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
