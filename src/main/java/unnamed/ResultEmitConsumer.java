/*
 * Consumer that ignores the Disposable it receives and calls StringUtils2.postResult on the held
 * LiveData with fixed arguments: "$result", two nulls and 3.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultEmitConsumer implements Consumer {

    public final MutableLiveData result;

    public ResultEmitConsumer(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        StringUtils2.postResult(result, "$result", null, null, 3);
    }
}
