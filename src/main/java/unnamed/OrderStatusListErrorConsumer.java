/*
 * Rx Consumer for errors. It casts the value to Throwable, logs it with Timber, then sets a
 * Result2.Failure holding it on the LiveData. setValue must run on the main thread.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class OrderStatusListErrorConsumer implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData result = this.result;
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable);
        result.setValue(new Result2.Failure<>(throwable, null, null, 6));
    }

    public OrderStatusListErrorConsumer(MutableLiveData result) {
        this.result = result;
    }
}
