/*
 * Shifts a page fragment's progress view and placeholder whenever the app bar's offset changes, so
 * both track how far the bar is expanded.
 */
package unnamed;

import android.view.ViewGroup;

import com.melvirix.assistant.ui.main.BasePageFragment;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class BasePageOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BasePageFragment fragment;

    public BasePageOffsetListener(BasePageFragment basePageFragment) {
        this.fragment = basePageFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        BasePageFragment basePageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(basePageFragment, "this$0");
        ViewGroup viewGroup = basePageFragment.progressView;
        if (viewGroup != null) {
            // The offset runs from 0 when the bar is fully expanded down to minus the scroll range
            // when it is collapsed. With a range of 200, offset 0 gives a translation of -100 and
            // offset -200 gives 0.
            viewGroup.setTranslationY(((float) (appBarLayout.getTotalScrollRange() + i)) / -2.0f);
        }
        ViewGroup placeholderView = basePageFragment.placeholder;
        // The placeholder gets the same shift as the progress view and is skipped when it is null.
        if (placeholderView != null) {
            placeholderView.setTranslationY(((float) (appBarLayout.getTotalScrollRange() + i)) / -2.0f);
        }
    }
}
