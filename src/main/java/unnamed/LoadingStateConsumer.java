package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The editor's delete (ProductEditClickListener2) has started: its state becomes Loading.
 */
public final class LoadingStateConsumer implements Consumer<Disposable> {
    public final MutableLiveData result;

    public LoadingStateConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Disposable disposable) {
        result.setValue(new Result2.Loading<>());
    }
}
