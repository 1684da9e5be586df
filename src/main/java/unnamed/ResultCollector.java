/*
 * An RxJava Consumer of the Disposable handed over on subscription. Each time it receives one, it
 * updates the captured MutableLiveData through setValue$default with null arguments.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultCollector implements Consumer<Disposable> {
    public final MutableLiveData $result;

    public ResultCollector(MutableLiveData latestValueLiveData) {
        this.$result = latestValueLiveData;
    }

    @Override
    public final void accept(Disposable it) {
        MutableLiveData $result = this.$result;
        LiveDataExtKt.setValue$default($result, "$result", null, null, 3);
    }
}
