/*
 * An RxJava error consumer that logs the received Throwable with Timber and then publishes it into
 * the captured LiveData as a Result2.Failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer5 implements Consumer {

    public final MutableLiveData result;

    public ErrorResultConsumer5(MutableLiveData result) {
        this.result = result;
    }

    /**
     * Sends the thrown error to l2e.d.b, then publishes it into result as Result2.Failure.
     */
    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(error);
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer has
        // to deliver errors there.
        result.setValue(new Result2.Failure<>(error, null, null, 6));
    }
}
