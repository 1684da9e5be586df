/*
 * Handles a stream error by logging it with Timber and then publishing it into the given LiveData
 * as a Result2.Failure that wraps the throwable.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorResultConsumer18 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer18(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object it) {
        MutableLiveData result = this.result;
        Throwable throwable = (Throwable) it;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(throwable);
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // MutableLiveData.setValue must run on the main thread, so this consumer has to be invoked
        // there.
        result.setValue(new Result2.Failure<>(throwable, null, null, 6));

    }
}
