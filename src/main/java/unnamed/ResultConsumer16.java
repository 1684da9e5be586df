/*
 * Consumer that receives a Disposable, as an on-subscribe hook does, and hands the held LiveData
 * to StringUtils2.postEmptyResult without using the disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultConsumer16 implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        StringUtils2.postEmptyResult(result, "$result", null, null, 3);
    }

    public ResultConsumer16(MutableLiveData result) {
        this.result = result;
    }
}
