/*
 * An RxJava consumer that receives a Disposable, as delivered on subscription, and sets the
 * captured LiveData to Result2.Loading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class ResultCompletionConsumer implements Consumer {

    public final MutableLiveData result;

    public ResultCompletionConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Disposable disposable = (Disposable) obj;
        // setValue must run on the main thread, so subscription has to happen there when this
        // consumer is attached.
        result.setValue(new Result2.Loading<>());
    }
}
