package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * The barcode search is done: its state becomes Success (the screen then reloads the history and
 * reads the view model's found flag).
 */
public final class SearchSuccessConsumer implements Consumer<Object> {
    public final MutableLiveData result;

    public SearchSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object rows) {
        result.setValue(new Result2.Success<>(rows));
    }
}
