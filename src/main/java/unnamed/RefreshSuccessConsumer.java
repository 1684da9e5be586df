package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Hands the result of the work to the live data as a success. */
public final class RefreshSuccessConsumer implements Consumer<Object> {
    public final MutableLiveData<Result2<Object>> result;

    public RefreshSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void accept(Object value) {
        result.setValue(new Result2.Success<>(value));
    }
}
