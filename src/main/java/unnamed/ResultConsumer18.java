/*
 * Consumer called with a Disposable, as happens at subscription time. It passes the captured
 * LiveData to StringUtils2.checkParameter with fixed arguments and posts nothing to it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultConsumer18 implements Consumer {
    public final MutableLiveData result;
    
    @Override
    public final void accept(final Object o) {
        final MutableLiveData result = this.result;
        final Disposable disposable = (Disposable)o;
        StringUtils2.checkParameter(result, "$result", null, null, 3);
    }

    public ResultConsumer18(final MutableLiveData result) {
        this.result = result;
    }
}
