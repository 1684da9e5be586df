/*
 * Forwards each Boolean emitted by an RxJava stream into the LiveData given at construction,
 * wrapped in a Result2.Success.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class BooleanResultConsumer2 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object value) {
        MutableLiveData result = this.result;
        Boolean it = (Boolean) value;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // postValue hands the value over to the main thread, so accept may be called from any
        // scheduler.
        result.postValue(new Result2.Success(it, null, 2));
    }

    public BooleanResultConsumer2(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
