/*
 * Error consumer that posts a Result2.Failure wrapping the received Throwable into the captured
 * MutableLiveData.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ErrorResultConsumer28 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer28(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        PagedList.Config factory = SearchBarcodeScannerViewModel.pagedListConfig;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "");
        // postValue may be called from a background thread and delivers on the main thread; 6
        // marks the two omitted optional constructor arguments.
        result.postValue(new Result2.Failure<>(error, null, null, 6));
    }
}
