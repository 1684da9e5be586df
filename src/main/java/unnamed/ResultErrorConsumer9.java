/*
 * Rx error consumer that logs the throwable with Timber and posts a Result2.Failure wrapping it to
 * the live data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ResultErrorConsumer9 implements Consumer {

    public final MutableLiveData liveData;

    public ResultErrorConsumer9(MutableLiveData liveData) {

        this.liveData = liveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData liveData = this.liveData;
        Throwable th = (Throwable) obj;

        Intrinsics.checkNotNullParameter(liveData, "$result");

        Timber.e(th);
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // postValue delivers on the main thread, so this can run on a background Rx thread.
        liveData.postValue(new Result2.Failure<>(th, null, null, 6));
    }
}
