/*
 * On each event it updates the held live data result through StringUtils2.setLoading and ignores
 * the event value.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultFinisher implements Consumer {
    public final MutableLiveData result;

    public ResultFinisher(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils2.setLoading(this.result, "$result", null, null, 3);
    }
}
