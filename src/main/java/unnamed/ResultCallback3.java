/*
 * Ignores the emitted value and posts a loading state to the given LiveData through
 * ResultUtils.postLoading.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ResultCallback3 implements ValueConsumer {
    public final MutableLiveData result;

    public ResultCallback3(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        ResultUtils.postLoading(this.result, "$result", null, null, 3);
    }
}
