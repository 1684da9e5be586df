/*
 * Ignores the Disposable it receives and posts a loading state to the held LiveData through
 * ResultHelpers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultDialogConsumer implements Consumer {
    public final MutableLiveData result;

    public ResultDialogConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        ResultHelpers.postLoading(latestValueLiveData, "$result", null, null, 3);
    }
}
