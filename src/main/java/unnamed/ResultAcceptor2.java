/*
 * Receives a Disposable, ignores it, and passes the held MutableLiveData to
 * StringUtils2.notifyResult with two null arguments and the value 3.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultAcceptor2 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        Disposable handle = (Disposable) obj;
        StringUtils2.notifyResult(result, "$result", null, null, 3);
    }

    public ResultAcceptor2(MutableLiveData liveData) {
        result = liveData;
    }
}
