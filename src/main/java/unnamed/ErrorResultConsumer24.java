/*
 * RxJava error callback that logs the Throwable through Timber and then publishes it to the
 * LiveData as a Result2.Failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer24 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // LiveData.setValue throws when called off the main thread, so errors must be delivered on
        // the main thread.
        result.setValue(new Result2.Failure<>(it, null, null, 6));
    }

    public ErrorResultConsumer24(MutableLiveData result) {
        this.result = result;
    }
}
