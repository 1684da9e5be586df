/*
 * An Rx error consumer that logs each throwable through Timber and then publishes it as a
 * Result2.Failure to the captured LiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorResultConsumer14 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer14(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // LiveData.setValue must run on the main thread, so this consumer has to be called on that
        // thread or it throws.
        result.setValue(new Result2.Failure<>(it, null, null, 6));
    }
}
