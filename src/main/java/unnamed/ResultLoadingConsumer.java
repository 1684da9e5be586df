/*
 * Whatever Disposable arrives, the held LiveData is set to a fresh Result2.Loading.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** On subscription: the result turns Loading. */
public final class ResultLoadingConsumer implements Consumer<Disposable> {
    public final MutableLiveData result;

    public ResultLoadingConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Disposable disposable) {
        // LiveData.setValue has to run on the main thread, so accept must be called there.
        result.setValue(new Result2.Loading());
    }
}
