/*
 * RxJava error consumer that logs a Throwable with Timber. When the owning MainFilterController's
 * fragment still has a Context, it also shows the error as a toast.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorToastConsumer implements Consumer {
    public final MainFilterController owner;

    public ErrorToastConsumer(MainFilterController mainFilterController) {
        this.owner = mainFilterController;
    }

    @Override
    public final void accept(Object obj) {
        MainFilterController this$0 = this.owner;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, "");
        Timber.e(th);
        Context context = this$0.fragment.getContext();
        // getContext returns null once the fragment is detached; then the toast is skipped, but
        // the error is still logged.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(th, "throwable");
            UiMessages.showErrorToast(context, th, 0, 4);
        }
    }
}
