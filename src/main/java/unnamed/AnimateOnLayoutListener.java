package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFragment;

/**
 * Once the version description has been laid out (its pager knows its pages), shows the buttons
 * that fit the first page; then stops listening.
 */
public final class AnimateOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VersionDescriptionFragment fragment;

    public AnimateOnLayoutListener(VersionDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        View root = fragment.getView();
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        fragment.animateNavigationButtons();
    }
}
