/*
 * Consumer that ignores the object it receives and calls StringUtils2.postLoading on the held
 * MutableLiveData each time it is invoked.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultConsumer2 implements Consumer {

    public final MutableLiveData result;

    public ResultConsumer2(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object disposable) {
        MutableLiveData result = this.result;
        StringUtils2.postLoading(result, "$result", null, null, 3);
    }
}
