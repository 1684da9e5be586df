package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvirix.assistant.ui.wizard.WizardFragment;

/**
 * Moves the wizard to its next step (the pager keeps the index within its pages) and updates
 * Back / Next.
 */
public final class WizardNextClickListener implements View.OnClickListener {
    public final WizardFragment fragment;

    public WizardNextClickListener(WizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ViewPager pager = fragment.binding.viewPager;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        fragment.animateNavigationButtons();
    }
}
