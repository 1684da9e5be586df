package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/** The live data of a one-shot load shows Loading from the moment the load is subscribed. */
public final class LiveDataSuccessConsumer implements Consumer<Object> {
    public final MutableLiveData<?> liveData;

    public LiveDataSuccessConsumer(MutableLiveData<?> liveData) {
        this.liveData = liveData;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void accept(Object subscription) {
        ((MutableLiveData) liveData).setValue(new Result2.Loading());
    }
}
