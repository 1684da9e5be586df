/*
 * Consumer that, each time it receives a Disposable, calls StringUtils2.postLoading on the
 * captured MutableLiveData. The Disposable is cast but never read.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class TaskResultConsumer implements Consumer {
    public final MutableLiveData result;

    public TaskResultConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Disposable disposable = (Disposable) obj;
        StringUtils2.postLoading(latestValueLiveData, "$result", null, null, 3);
    }
}
