/*
 * Error handler that logs the throwable and posts it to the captured MutableLiveData as a
 * Result2.Failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer29 implements Consumer
{
    public final MutableLiveData result;

    public ErrorResultConsumer29(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        MutableLiveData result = this.result;
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // postValue hands the value over to the main thread, so this consumer can run on any
        // thread.
        result.postValue(new Result2.Failure<>(it, null, null, 6));
    }
}
