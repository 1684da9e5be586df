/*
 * Handles an error from an Rx stream by logging it with Timber and posting a Result2.Failure that
 * holds the throwable to the captured MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ResultErrorConsumer8 implements Consumer {

    public final MutableLiveData result;

    public ResultErrorConsumer8(MutableLiveData result) {
        super();
        this.result = result;
    }

    @Override
    public final void accept(final Object o) {
        MutableLiveData result = this.result;
        final Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(it);
        // MutableLiveData.setValue must run on the main thread, so this consumer has to be invoked
        // there.
        result.setValue(new Result2.Failure(it, null, null, 6));
    }
}
