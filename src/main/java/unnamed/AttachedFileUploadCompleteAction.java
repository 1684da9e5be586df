/*
 * An RxJava Action that, when run, posts a success Result2 wrapping a new plain Object to the
 * MutableLiveData given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class AttachedFileUploadCompleteAction implements Action {

    public final MutableLiveData result;

    public AttachedFileUploadCompleteAction(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void run() {
        MutableLiveData result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        // setValue only works on the main thread, so this Action must run there.
        result.setValue(new Result2.Success<>(new Object(), null, 2));
    }
}
