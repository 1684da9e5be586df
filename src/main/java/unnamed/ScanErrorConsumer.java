/*
 * Error handler that publishes each throwable it receives as a Result2.Failure on the stored
 * MutableLiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public final class ScanErrorConsumer implements Consumer {
    public final MutableLiveData result;

    public ScanErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        PagedList.Config factory = SearchBarcodeScannerViewModel.pagedListConfig;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // MutableLiveData.setValue must be called on the main thread, so this consumer has to run
        // there.
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
