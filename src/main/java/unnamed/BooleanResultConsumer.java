package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Posts the answer of a yes/no step (e.g. whether the features screen has unsaved removals) as a Success.
 */
public final class BooleanResultConsumer implements Consumer<Boolean> {
    public final MutableLiveData<Result2<Boolean>> liveData;

    public BooleanResultConsumer(MutableLiveData<Result2<Boolean>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Boolean value) {
        liveData.postValue(new Result2.Success<>(value));
    }
}
