/*
 * RxJava consumer that wraps each emitted Boolean in a Result2.Success and posts it to the held
 * LiveData. Using postValue allows the call from a thread other than the main thread.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultForwarder2 implements Consumer {

    public final MutableLiveData<Result2<Boolean>> result;

    public ResultForwarder2(MutableLiveData<Result2<Boolean>> latestValueLiveData) {
        this.result = latestValueLiveData;
    }

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Intrinsics.checkNotNullExpressionValue(value, "it");
        latestValueLiveData.postValue(new Result2.Success<>(value, null, 2));
    }
}
