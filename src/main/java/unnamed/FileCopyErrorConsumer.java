/*
 * Handles an error from an RxJava stream: it logs the Throwable with Timber and posts it as a
 * Result2.Failure to the MutableLiveData given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class FileCopyErrorConsumer implements Consumer {
    public final MutableLiveData result;

    public FileCopyErrorConsumer(MutableLiveData liveData) {
        this.result = liveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData liveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue must be called on the main thread, so this consumer has to receive
        // errors there.
        liveData.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
