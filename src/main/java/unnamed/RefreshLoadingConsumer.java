package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the result as loading when the work is subscribed.
 */
public final class RefreshLoadingConsumer implements Consumer<Disposable> {
    public final MutableLiveData<Result2<Object>> result;

    public RefreshLoadingConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Disposable disposable) {
        result.setValue(new Result2.Loading<>());
    }
}
