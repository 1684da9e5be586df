/*
 * Error consumer that logs the throwable through Timber and publishes it as a Failure on the given
 * LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer6 implements Consumer {
    public final MutableLiveData result;

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        MutableLiveData this_result = this.result;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this_result, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // MutableLiveData.setValue must run on the main thread, so this consumer has to be invoked
        // there.
        this_result.setValue(new Result2.Failure(it, null, null, 6));
    }

    public ErrorResultConsumer6(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
