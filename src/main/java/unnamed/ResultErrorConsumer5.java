/*
 * Error handler that logs a Throwable and publishes it to a LiveData as a Result2.Failure,
 * replacing any earlier value.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel.ProductAttachedFilesViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ResultErrorConsumer5 implements Consumer {
    public ResultErrorConsumer5(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        // A non-Throwable argument fails this cast.
        Throwable th = (Throwable) obj;
        PagedList.Config cacheConfig = ProductAttachedFilesViewModel.cacheConfig;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // setValue, unlike postValue, must run on the main thread, so this consumer has to be
        // invoked there.
        latestValueLiveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }

    public final MutableLiveData result;
}
