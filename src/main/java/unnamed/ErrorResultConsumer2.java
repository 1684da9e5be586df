/*
 * Rx error callback that logs the throwable and publishes a Failure wrapping it to the given
 * LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ErrorResultConsumer2 implements Consumer {
    public final MutableLiveData<Result2> $result;

    public ErrorResultConsumer2(MutableLiveData<Result2> latestValueLiveData) {
        this.$result = latestValueLiveData;
    }

    @Override
    public final void accept(Object o) {
        MutableLiveData<Result2> result = this.$result;
        Throwable it = (Throwable) o;
        Logger.DEFAULT.error(it);
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        result.postValue(new Result2.Failure<>(it, null, null, 6));
    }
}
