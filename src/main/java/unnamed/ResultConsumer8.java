/*
 * Acts as an RxJava consumer that ignores each emitted item and calls
 * StringUtils2.notifyWithDefaults on the held MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultConsumer8 implements Consumer {
    public final MutableLiveData result;

    public ResultConsumer8(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        // The received object is never read; only the LiveData is passed on.
        StringUtils2.notifyWithDefaults(this.result, "$result", null, null, 3);
    }
}
