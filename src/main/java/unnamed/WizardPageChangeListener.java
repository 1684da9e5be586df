/*
 * Page change listener for the wizard pager. Whenever any page is selected, whatever its position,
 * it asks the wizard fragment to animate its navigation buttons.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.wizard.WizardFragment;

public final class WizardPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final WizardFragment fragment;

    public WizardPageChangeListener(WizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        WizardFragment fragment = this.fragment;
        fragment.animateNavigationButtons();
    }
}
