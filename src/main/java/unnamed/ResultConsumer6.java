/*
 * Accepts a Disposable but never uses it. Instead it calls ResultUtils.checkResult on the captured
 * LiveData, passing null for two arguments and 3 as the last.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultConsumer6 implements Consumer {
    public final MutableLiveData result;

    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        ResultUtils.checkResult(result, "$result", null, null, 3);
    }

    public ResultConsumer6(MutableLiveData result) {
        this.result = result;
    }
}
