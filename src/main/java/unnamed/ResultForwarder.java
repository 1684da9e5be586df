/*
 * Posts each received wrapper to the held LiveData as a successful result, replacing the previous
 * value.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultForwarder implements Consumer {
    public final MutableLiveData result;

    @Override
    public final void accept(final Object o) {
        MutableLiveData result = this.result;
        BundleWrapper wrapper = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullExpressionValue(wrapper, "it");
        // setValue must run on the main thread, so the stream feeding this consumer has to deliver
        // there.
        result.setValue(new Result2.Success<>(wrapper, null, 2));
    }

    public ResultForwarder(final MutableLiveData result) {
        this.result = result;
    }
}
