/*
 * Rx error consumer that puts the throwable into its LiveData as a ResultState.Failure; setValue
 * requires the main thread.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultErrorConsumer2 implements Consumer {
    public final MutableLiveData result;

    public ResultErrorConsumer2(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        this.result.setValue(new ResultState.Failure<>(error, null, null, 6));
    }
}
