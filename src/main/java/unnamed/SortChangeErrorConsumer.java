/*
 * Error handler that logs the throwable with Timber and shows an error toast, using the context of
 * the parent's main fragment.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SortChangeErrorConsumer implements Consumer {
    public final ParentFragment parent;

    public SortChangeErrorConsumer(ParentFragment parentFragment) {
        this.parent = parentFragment;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ParentFragment this$0 = this.parent;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Timber.e(th);
        Fragment baseFragment = this$0.mainFragment;
        Context context = baseFragment.getContext();
        // A fragment that is not attached to a host has no context, so in that case the error is
        // only logged.
        if (context == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        UiMessages.showErrorToast(context, th, 0, 4);
    }
}
