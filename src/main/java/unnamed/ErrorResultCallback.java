package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error half of a one-shot load that reports into its own LiveData (see SuccessResultCallback):
 * the error is posted as a Failure without data.
 */
public final class ErrorResultCallback implements Consumer {

    public final MutableLiveData result;

    public ErrorResultCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        this.result.postValue(new Result2.Failure<>(throwable));
    }
}
