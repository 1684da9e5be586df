package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ShowResultConsumer implements ValueConsumer {
    public final MutableLiveData callback;

    @Override
    public final void accept(Object value) {
        MutableLiveData callback = this.callback;
        CancelHandle handle = (CancelHandle) value;
        StringUtils2.notifyResult(callback, "$result", null, null, 3);
    }

    public ShowResultConsumer(MutableLiveData callback) {
        this.callback = callback;
    }
}
