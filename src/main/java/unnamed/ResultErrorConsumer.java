/*
 * Error callback for an Rx stream that turns each throwable into a Result2.Failure stored in the
 * given MutableLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultErrorConsumer implements Consumer {

    public final MutableLiveData result;

    public ResultErrorConsumer(MutableLiveData result) {
        super();
        this.result = result;
    }

    /**
     * Publishes each error as a Result2.Failure on result, replacing whatever value it held.
     */
    @Override
    public final void accept(Object t) {
        MutableLiveData result = this.result;
        Throwable throwable = (Throwable) t;

        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        Result2.Failure failure = new Result2.Failure<>(throwable, null, null, 6);
        // MutableLiveData.setValue must be called on the main thread, so this consumer has to
        // receive errors there.
        result.setValue(failure);
    }
}
