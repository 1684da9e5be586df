/*
 * Handles a failed stream on the order timeline screen. The error is always logged with Timber
 * and, while the fragment still has a view, also shown in an error snackbar on that view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.orders.messaging.timeline.view.OrderTimelineFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CountUpdateErrorConsumer implements Consumer {
    public final OrderTimelineFragment fragment;

    public CountUpdateErrorConsumer(final OrderTimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object o) {
        final Fragment fragment = this.fragment;
        final Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Timber.e(throwable);
        // getView returns null once the fragment's view is gone, and then the error is only
        // logged.
        final View view = fragment.getView();
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
        }
    }
}
