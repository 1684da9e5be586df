/*
 * RxJava Action that posts a Result2.Success with a new plain Object as its data to the captured
 * LiveData. setValue must be called on the main thread, so this action must run there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class ResultCompleter implements Action {
    public final MutableLiveData result;

    public ResultCompleter(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
