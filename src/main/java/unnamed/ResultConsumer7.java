/*
 * Consumer that wraps each received Integer in Result2.Success and posts it to the captured
 * LiveData; a null Integer fails the Kotlin check first. postValue delivers on the main thread,
 * and values posted in quick succession may collapse to the last.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class ResultConsumer7 implements Consumer {

    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        MutableLiveData latestValueLiveData = this.result;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        latestValueLiveData.postValue(new Result2.Success<>(num, null, 2));
    }

    public ResultConsumer7(MutableLiveData latestValueLiveData) {
        this.result = latestValueLiveData;
    }
}
