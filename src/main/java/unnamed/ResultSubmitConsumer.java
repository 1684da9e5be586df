/*
 * Consumer that, on each event, posts a new Result2.Success wrapping a plain new Object to the
 * captured LiveData. postValue delivers on the main thread, so accept may run on any thread. Posts
 * made in quick succession can be merged so that only the latest is observed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultSubmitConsumer implements Consumer {
    public final MutableLiveData result;

    public ResultSubmitConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        BundleWrapper event = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        latestValueLiveData.postValue(new Result2.Success<>(new Object(), null, 2));
    }
}
