/*
 * Completion action that posts a Result2.Success wrapping a new Object to the captured LiveData.
 * Because postValue is used, the action can run on any thread, and observers receive the value on
 * the main thread.
 */
package unnamed;

import androidx.paging.PagedList;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultDeliveryRunnable2 implements Action {
    public final MutableLiveData result;
    
    @Override
    public final void run() {
        final MutableLiveData result = this.result;
        // Reading this static field initializes the ProductAttachedFilesViewModel class if that
        // has not happened yet.
        final PagedList.Config cacheConfig = ProductAttachedFilesViewModel.CACHE_CONFIG;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.postValue(new Result2.Success<>(new Object(), null, 2));
    }

    public ResultDeliveryRunnable2(final MutableLiveData result) {
        this.result = result;
    }
}
