/*
 * Handles an Rx stream's error by logging the throwable through Timber, then posting a
 * Result2.Failure that carries it to the LiveData captured at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ProductSaveErrorConsumer implements Consumer {

    public final MutableLiveData result;

    public ProductSaveErrorConsumer(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        MutableLiveData result = this.result;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(result, "$result");
        Timber.e(throwable);
        Intrinsics.checkNotNullExpressionValue(throwable, "");
        // postValue hands the value over to the main thread, so accept may run on a background
        // scheduler.
        result.postValue(new Result2.Failure(throwable, null, null, 6));
    }
}
