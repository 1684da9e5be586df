/*
 * Error consumer that logs the received Throwable through AppLog.tree and then posts it as a
 * Result2.Failure to the captured MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class LoggingErrorConsumer implements Consumer {
    public final MutableLiveData result;

    public LoggingErrorConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        // The error is logged before posting, so it is recorded even if nothing observes the
        // LiveData.
        AppLog.tree.error(error);
        Intrinsics.checkNotNullExpressionValue(error, "");
        result.postValue(new Result2.Failure<>(error, null, null, 6));
    }
}
