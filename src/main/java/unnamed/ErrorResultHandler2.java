/*
 * Rx error consumer that turns a Throwable into a Result2.Failure and sets it on the given
 * LiveData, so observers get the failure as a value rather than an exception.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ErrorResultHandler2 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultHandler2(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable)value;
        PagedList.Config factory = SearchBarcodeScannerViewModel.pagedListConfig;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // LiveData.setValue must run on the main thread, so the stream that delivers errors here
        // has to be observed there.
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
