/*
 * Error callback that logs the throwable through Timber and posts it to a LiveData as a
 * Result2.Failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorConsumer6 implements ValueConsumer {
    public final MutableLiveData target;

    public ErrorConsumer6(MutableLiveData latestValueLiveData) {
        this.target = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData get = this.target;
        final Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(get, "$result");
        Timber.e(throwable);
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        // postValue can be called from a background thread. If several failures are posted before
        // delivery, observers receive only the latest.
        get.postValue(new Result2.Failure<>(throwable, null, null, 6));
    }
}
