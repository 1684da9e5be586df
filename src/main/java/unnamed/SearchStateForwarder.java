/*
 * Subscribe hook for the barcode search. Before any rows arrive, it puts a Loading state into the
 * LiveData the screen observes.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The barcode search starts: its state becomes Loading.
 */
public final class SearchStateForwarder implements Consumer<Disposable> {
    public final MutableLiveData result;

    public SearchStateForwarder(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Disposable disposable) {
        // LiveData.setValue must run on the main thread, so the subscription that triggers this
        // must happen there.
        result.setValue(new Result2.Loading<>());
    }
}
