/*
 * Kotlin one-argument function run against the dashboard's scroll view; it reads the fragment's
 * page bundle at call time, so it picks up whatever offset was saved last, and scrolls vertically
 * only when that offset exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.melvirix.assistant.ui.dashboard.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Scrolls the dashboard back to the offset kept under "scroll_y" in the page bundle (onPause saves it). */
public final class ScrollRestoreAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DashboardFragment fragment;

    public ScrollRestoreAction(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // The argument must be a NestedScrollView; any other view fails this cast with a
        // ClassCastException.
        NestedScrollView scrollView = (NestedScrollView) view;
        Bundle pageBundle = fragment.getPageBundle();
        // Without the key, getInt would give 0 and jump to the top, so a missing bundle or key
        // leaves the position as it is.
        if (pageBundle != null && pageBundle.containsKey("scroll_y")) {
            scrollView.scrollTo(0, pageBundle.getInt("scroll_y"));
        }
        return Unit.INSTANCE;
    }
}
