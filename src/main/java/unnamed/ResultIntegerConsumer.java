/*
 * Wraps each received Integer in a Result2.Success and posts it to the held LiveData. postValue
 * hands the value to the main thread, and only the last value posted before delivery reaches
 * observers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultIntegerConsumer implements Consumer {
    public final MutableLiveData result;

    public ResultIntegerConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Integer integer = (Integer) obj;
        latestValueLiveData.postValue(new Result2.Success<>(integer, null, 2));
    }
}
