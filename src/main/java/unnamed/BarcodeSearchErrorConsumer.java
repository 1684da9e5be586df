package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * A failed barcode search (or history reload) is published as a Failure to the screen's state.
 */
public final class BarcodeSearchErrorConsumer implements Consumer<Throwable> {
    public final MutableLiveData result;

    public BarcodeSearchErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Throwable error) {
        Timber.e(error);
        result.setValue(new Result2.Failure<>(error));
    }
}
