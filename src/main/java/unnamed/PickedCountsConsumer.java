package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Hands the loaded counts (picked, total) to the result as a success.
 */
public final class PickedCountsConsumer implements Consumer<Object> {
    public final MutableLiveData<Result2<Object>> result;

    public PickedCountsConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Object counts) {
        result.setValue(new Result2.Success<>(counts));
    }
}
