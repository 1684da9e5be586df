/*
 * Consumer that ignores the value it receives and marks the given LiveData as loading through the
 * shared helper on each call, so observers see a loading state.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultForwarder3 implements Consumer {
    public final MutableLiveData result;

    public ResultForwarder3(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils2.emitLoading(this.result, "$result", null, null, 3);
    }
}
