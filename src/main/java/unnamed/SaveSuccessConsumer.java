package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Delivers the outcome of the editor's save chain as Success.
 */
public final class SaveSuccessConsumer implements Consumer<Object> {
    public final MutableLiveData result;

    public SaveSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        result.postValue(new Result2.Success<>(value));
    }
}
