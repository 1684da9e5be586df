/*
 * Consumer that ignores each value it receives and passes the held MutableLiveData, with fixed
 * arguments, to StringUtils2.updateResult.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultConsumer11 implements Consumer {
    public final MutableLiveData result;

    public ResultConsumer11(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils2.updateResult(this.result, "$result", null, null, 3);
    }
}
