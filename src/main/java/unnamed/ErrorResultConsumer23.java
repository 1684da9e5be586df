package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * A failed load of the scan history is published as a Failure to the history's state.
 */
public final class ErrorResultConsumer23 implements Consumer<Throwable> {
    public final MutableLiveData result;

    public ErrorResultConsumer23(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        Logger2.instance.error(error);
        result.setValue(new Result2.Failure<>(error));
    }
}
