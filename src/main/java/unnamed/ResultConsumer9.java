/*
 * Rx Consumer that ignores the emitted value and passes its MutableLiveData to
 * StringUtils2.invokeDefault with two null arguments and the number 3.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultConsumer9 implements Consumer {
    public final MutableLiveData result;

    public ResultConsumer9(MutableLiveData result) {
        super();
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        StringUtils2.invokeDefault(this.result, "$result", null, null, 3);
    }
}
