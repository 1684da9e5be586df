/*
 * Posts a Loading result to the given LiveData when a stream is subscribed, so observers see
 * loading before any result arrives.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe, marks the count result as loading.
 */
public final class CountLoadingConsumer implements Consumer<Disposable> {
    public final MutableLiveData result;

    public CountLoadingConsumer(MutableLiveData resultLiveData) {
        this.result = resultLiveData;
    }

    @Override
    public final void accept(Disposable disposable) {
        // postValue lets this run on whichever thread subscribes.
        result.postValue(new Result2.Loading<>());
    }
}
