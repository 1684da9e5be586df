/*
 * Action that posts a success result wrapping a new plain Object to the captured LiveData. Because
 * it uses postValue, it can run off the main thread, and the value is delivered later.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultDeliveryTask implements Action {

    public final MutableLiveData result;

    public ResultDeliveryTask(final MutableLiveData result) {

        this.result = result;
    }

    @Override
    public final void run() {

        final MutableLiveData $result = this.result;
        Intrinsics.checkNotNullParameter($result, "$result");
        $result.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
