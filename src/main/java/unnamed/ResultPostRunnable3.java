/*
 * Action that signals success on a LiveData: running it sets a Result2.Success wrapping a fresh
 * plain Object, so observers get the signal without any data. setValue means run has to be called
 * on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultPostRunnable3 implements Action {

    public final MutableLiveData result;

    public ResultPostRunnable3(MutableLiveData r) {
        result = r;
    }

    @Override
    public final void run() {
        MutableLiveData result3 = result;

        Intrinsics.checkNotNullParameter(result3, "$result");
        result3.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
