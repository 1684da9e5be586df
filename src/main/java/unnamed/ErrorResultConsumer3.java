/*
 * Error handler for a reactive stream: it logs the throwable with Timber and sets a Failure
 * holding it as the LiveData value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorResultConsumer3 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer3(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
	public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // LiveData.setValue must run on the main thread, so this consumer must be called there.
        latestValueLiveData.setValue(new Result2.Failure(th, null, null, 6));
    }
}
