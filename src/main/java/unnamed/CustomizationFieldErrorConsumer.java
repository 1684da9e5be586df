package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler that logs the throwable and then publishes it as a Result2.Failure on the captured
 * live data.
 */
public final class CustomizationFieldErrorConsumer implements Consumer {
    public final MutableLiveData $result;

    public CustomizationFieldErrorConsumer(MutableLiveData result) {
        this.$result = result;
    }

    @Override
    public final void accept(Object o) {
        MutableLiveData result = this.$result;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(it);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        result.setValue(new Result2.Failure<>(it, null, null, 6));
    }
}
