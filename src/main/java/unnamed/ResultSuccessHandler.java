package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Posts a finished step's value as a Success to the screen's state (set on the main thread: the step observes on
 * it, or on the SINGLE scheduler, which posts).
 */
public final class ResultSuccessHandler implements Consumer<Object> {
    public final MutableLiveData<Result2<Object>> liveData;

    public ResultSuccessHandler(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Object value) {
        liveData.postValue(new Result2.Success<>(value));
    }
}
