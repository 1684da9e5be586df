/*
 * Handles an Rx error by logging it with Timber. When the controller's fragment still has a
 * context, it also shows an error toast built from the throwable.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ShowErrorConsumer implements Consumer {

    public final MainSearchController fragment;

    public ShowErrorConsumer(MainSearchController fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        MainSearchController controller = this.fragment;
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Timber.e(throwable);
        Context ctx = controller.mainFragment.getContext();
        // A null context skips the toast, but the error has already been logged above.
        if (ctx != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            UiMessages.showErrorToast(ctx, throwable, 0, 4);
        }

    }
}
