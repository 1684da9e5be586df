/*
 * For each item from the stream, hands the held LiveData and the "$result" key to
 * StringUtils2.publish and discards the item.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ScanResultObserver implements Consumer {
    public final MutableLiveData handle;

    @Override
    public final void accept(Object obj) {
        StringUtils2.publish(handle, "$result", null, null, 3);
    }

    public ScanResultObserver(MutableLiveData latestValueLiveData) {
        this.handle = latestValueLiveData;
    }

}
