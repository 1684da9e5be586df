/*
 * Rx consumer that ignores the value it receives and, on each accept, calls
 * StringUtils2.postLatest$default with resultHolder, the literal "$result", two nulls and 3.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final MutableLiveData resultHolder;

    public ResultConsumer(MutableLiveData resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void accept(Object disposable) {
        StringUtils2.postLatest$default(this.resultHolder, "$result", null, null, 3);
    }
}
