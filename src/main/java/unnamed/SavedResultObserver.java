/*
 * On every emission, passes the held LiveData and the "$result" key to StringUtils2.publish,
 * ignoring the emitted value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class SavedResultObserver implements Consumer {
    public final MutableLiveData handle;

    @Override
    public final void accept(Object obj) {
        StringUtils2.publish(handle, "$result", null, null, 3);
    }

    public SavedResultObserver(MutableLiveData latestValueLiveData) {
        this.handle = latestValueLiveData;
    }

}
