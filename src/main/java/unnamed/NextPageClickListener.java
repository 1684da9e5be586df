/*
 * Click handler that moves the fragment's view pager forward by one page and then runs the
 * fragment's navigation-button animation.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NextPageClickListener implements View.OnClickListener {
    public final VersionDescriptionFragment fragment;

    public NextPageClickListener(VersionDescriptionFragment versionDescriptionFragment) {
        this.fragment = versionDescriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        VersionDescriptionFragment fragment = this.fragment;
        FragmentVersionDescriptionBinding binding = fragment.binding;
        // A click while binding is still null throws UninitializedPropertyAccessException instead
        // of a NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager pager = binding.viewPager;
        // ViewPager clamps an index past the last page, so on the final page the pager stays where
        // it is while the animation still runs.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        fragment.animateNavigationButtons();
    }
}
