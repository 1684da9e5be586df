package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

/**
 * Action that, when run, sets the held LiveData to a Success wrapping a new placeholder Object,
 * marking completion.
 */
public final class SuccessOnCompleteSetter implements io.reactivex.functions.Action {
    public final MutableLiveData result;

    @Override
    public final void run()
    {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // The value is set on each run; setValue from LiveData must be called on the main thread.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }

    public SuccessOnCompleteSetter(MutableLiveData result)
    {
        this.result = result;
    }

}
