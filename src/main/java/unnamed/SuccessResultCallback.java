/*
 * Consumer that posts every value it receives to the held LiveData, wrapped in a Result2.Success;
 * postValue allows this to run off the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class SuccessResultCallback implements Consumer {

    public final MutableLiveData result;

    public SuccessResultCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData result2 = this.result;
        Object connectionPair = obj;
        Intrinsics.checkNotNullParameter(result2, "$result");
        // A null value fails this check and throws before anything is posted.
        Intrinsics.checkNotNullExpressionValue(connectionPair, "it");
        result2.postValue(new Result2.Success<>(connectionPair, null, 2));
    }
}
