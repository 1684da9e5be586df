/*
 * Rx consumer that ignores the emitted item and passes its LiveData and the string "$result" to
 * StringUtils2.postFinished.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultFinishConsumer implements Consumer {
    public final MutableLiveData result;

    public ResultFinishConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils2.postFinished(this.result, "$result", null, null, 3);
    }
}
