package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose state may be set from any thread: on the main thread the value is set at
 * once, elsewhere it is posted to the main thread.
 */
public class LiveDataHolder<T> extends MutableLiveData<T> {

    public final T getState() {
        return getValue();
    }

    public final void setState(T state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(state);
        } else {
            postValue(state);
        }
    }
}
