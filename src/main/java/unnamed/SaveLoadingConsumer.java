package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Marks the editor's save as running: a subscription to the save chain posts Loading.
 */
public final class SaveLoadingConsumer implements Consumer<Disposable> {
    public final MutableLiveData result;

    public SaveLoadingConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Disposable disposable) {
        result.postValue(new Result2.Loading<>());
    }
}
