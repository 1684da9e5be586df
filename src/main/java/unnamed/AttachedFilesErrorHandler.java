/*
 * Error consumer for the attached-files paging stream. It logs each throwable with Timber, then
 * publishes it as a Failure into the view model's paging LiveData, so observers of that LiveData
 * see the error as an ordinary state.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import androidx.paging.PagedList;
import timber.log.Timber;

public final class AttachedFilesErrorHandler implements Consumer {

    public final ProductAttachedFilesViewModel viewModel;

    @Override
    public final void accept(Object value) {
        ProductAttachedFilesViewModel viewModel = this.viewModel;
        Throwable throwable = (Throwable) value;
        PagedList.Config config = ProductAttachedFilesViewModel.cacheConfig;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Timber.e(throwable);
        MutableLiveData<Result2<PagedList<Item>>> attachedFiles = viewModel.getPagingData();
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // LiveData.setValue is synchronous and must run on the main thread, so this consumer has
        // to be invoked there.
        attachedFiles.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }

    public AttachedFilesErrorHandler(ProductAttachedFilesViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
