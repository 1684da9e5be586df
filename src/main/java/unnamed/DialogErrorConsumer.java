package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler that logs the throwable and then publishes it as a Result2.Failure on the captured
 * live data.
 */
public final class DialogErrorConsumer implements Consumer {
    public final MutableLiveData $result;

    public DialogErrorConsumer(MutableLiveData liveData) {
        this.$result = liveData;
    }

    @Override
    public final void accept(Object o) {
        MutableLiveData liveData = this.$result;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(liveData, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        liveData.setValue(new Result2.Failure<>(it, null, null, 6));
    }
}
