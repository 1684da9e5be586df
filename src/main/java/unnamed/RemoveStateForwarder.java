package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The removal of a scanned code from the history starts: its state becomes Loading.
 */
public final class RemoveStateForwarder implements Consumer<Disposable> {
    public final MutableLiveData result;

    public RemoveStateForwarder(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Disposable disposable) {
        result.setValue(new Result2.Loading<>());
    }
}
