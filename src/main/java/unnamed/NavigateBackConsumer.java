/*
 * An RxJava Consumer that ignores each emitted item and calls StringUtils2.deliverResult with the
 * held MutableLiveData, the key "$result", two nulls and 3.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class NavigateBackConsumer implements Consumer {
    public final MutableLiveData host;

    @Override
    public final void accept(Object obj) {
        StringUtils2.deliverResult(this.host, "$result", null, null, 3);
    }

    public NavigateBackConsumer(MutableLiveData latestValueLiveData) {
        this.host = latestValueLiveData;
    }
}
