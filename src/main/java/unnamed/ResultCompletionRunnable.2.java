/*
 * Action that, when run, posts a LoadResult.Success wrapping a new Object to the stored
 * MutableLiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.qr.SearchBarcodeScannerViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultCompletionRunnable implements Action {
    public final MutableLiveData result;

    public ResultCompletionRunnable(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // unnamed.Action
    public final void run() {
        MutableLiveData latestValueLiveData = this.result;
        PagedListConfig pagedListConfig = SearchBarcodeScannerViewModel.stateLock;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        // postValue may be called off the main thread; observers receive the value later on the
        // main thread, and if several values are posted first, only the latest is kept.
        latestValueLiveData.postValue(new LoadResult.Success<>(new Object(), null, 2));
    }
}
