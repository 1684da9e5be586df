package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Posts a loading state to the result when the removal of a pack item starts.
 */
public final class PackItemLoadingPoster implements Consumer<Disposable> {
    public final MutableLiveData result;

    public PackItemLoadingPoster(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Disposable disposable) {
        result.postValue(new Result2.Loading());
    }
}
