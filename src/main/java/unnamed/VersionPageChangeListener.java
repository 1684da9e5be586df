package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFragment;

/**
 * A swipe to another "what's new" page updates Back / Next / OK as the buttons do.
 */
public final class VersionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final VersionDescriptionFragment fragment;

    public VersionPageChangeListener(VersionDescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.animateNavigationButtons();
    }
}
