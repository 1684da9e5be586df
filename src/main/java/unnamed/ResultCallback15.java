/*
 * Consumer whose accept casts its argument to Disposable, then, whatever that holds, passes the
 * stored live data to StringUtils2.emitResult with fixed arguments.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultCallback15 implements Consumer {
    public final MutableLiveData result;


    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Disposable it = (Disposable) obj;
        StringUtils2.emitResult(result, "$result", null, null, 3);
    }

    public ResultCallback15(MutableLiveData liveData) {
        this.result = liveData;
    }
}
