/*
 * Click handler that moves the fragment's ViewPager back one page, then updates the navigation
 * buttons through the fragment's animateNavigationButtons.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.versionDescription.VersionDescriptionFragment;

public final class VersionPagerPreviousListener implements View.OnClickListener {
    public final VersionDescriptionFragment fragment;

    @Override
    public final void onClick(View view) {
        VersionDescriptionFragment fragment = this.fragment;
        FragmentVersionDescriptionBinding binding = fragment.binding;
        ViewPager viewPager = binding.viewPager;
        // On the first page this requests item -1; ViewPager clamps it to 0, so the page does not
        // change, but the buttons are still updated.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        fragment.animateNavigationButtons();
    }

    public VersionPagerPreviousListener(VersionDescriptionFragment versionDescriptionFragment) {
        this.fragment = versionDescriptionFragment;
    }
}
