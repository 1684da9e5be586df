/*
 * Error consumer that logs the throwable through Logger.root and publishes it as a Result2.Failure
 * into the LiveData given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ErrorResultConsumer27 implements Consumer {
    public final MutableLiveData result;

    public ErrorResultConsumer27(MutableLiveData result) {
        this.result = result;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(result, "$result");
        Logger.root.error(e);
        Intrinsics.checkNotNullExpressionValue(e, "");
        // MutableLiveData.setValue is only allowed on the main thread, so this consumer has to be
        // invoked there.
        result.setValue(new Result2.Failure<>(e, null, null, 6));
    }
}
