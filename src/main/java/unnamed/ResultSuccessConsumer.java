/*
 * Rx success consumer that drops the emitted value and marks the LiveData result through
 * StringUtils2.postLoading. It passes the field name "$result", two nulls and the value 3.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

/**
 * Ignores the emitted value and calls StringUtils2.postLoading on result.
 */
public final class ResultSuccessConsumer implements Consumer {
    public final MutableLiveData result;

    public ResultSuccessConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        StringUtils2.postLoading(this.result, "$result", null, null, 3);
    }
}
