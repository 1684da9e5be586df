/*
 * Consumer that ignores each value it receives and calls StringUtils2.updateResult on its LiveData
 * with fixed arguments.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultConsumer10 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object it) {
        // The incoming item is never passed on, so every emission causes the same update.
        StringUtils2.updateResult(this.result, "$result", null, null, 3);
    }

    public ResultConsumer10(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
