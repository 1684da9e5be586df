/*
 * Consumer run when a subscription starts. It marks the held MutableLiveData as loading through
 * StringUtils2.setLoading and ignores the Disposable it receives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultConsumer13 implements Consumer<Disposable> {
    public final MutableLiveData result;

    @Override
    public final void accept(Disposable disposable) {
        MutableLiveData result = this.result;
        StringUtils2.setLoading(result, "$result", null, null, 3);
    }

    public ResultConsumer13(MutableLiveData result) {
        this.result = result;
    }
}
