/*
 * Rx error consumer that logs the throwable through Timber and publishes it as a failure into the
 * LiveData given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultHandler3 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultHandler3(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result2 = this.result;
        Throwable th = (Throwable) obj;
        String str = "$result";
        Intrinsics.checkNotNullParameter(result2, str);
        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue must be called on the main thread, so this consumer has to receive its
        // errors there or the call throws.
        result2.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
