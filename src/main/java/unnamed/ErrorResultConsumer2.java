package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Logs a stream error, then posts it to the result live data as an Error state.
 */
public final class ErrorResultConsumer2 implements Consumer {
    public final MutableLiveData<UiState> $result;

    public ErrorResultConsumer2(MutableLiveData<UiState> latestValueLiveData) {
        this.$result = latestValueLiveData;
    }

    @Override
    public final void accept(Object o) {
        MutableLiveData<UiState> result = this.$result;
        Throwable it = (Throwable) o;
        Logger.DEFAULT.error(it);
        result.postContent(new UiState.Error<>(it, null, null, 6));
    }
}
