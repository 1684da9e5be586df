package unnamed;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;

/**
 * The main screen's bottom bar: a tap on another tab opens that page (tab index = page ordinal,
 * see MainFragment.onViewCreated); a tap on the current tab changes nothing. The tab always
 * becomes (or stays) the selected one.
 */
public final class PageTabListener implements AHBottomNavigation.OnTabSelectedListener {
    public final MainFragment fragment;

    public PageTabListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        if (!wasSelected) {
            fragment.selectPage(MainFragmentPage.values()[position], true);
        }
        return true;
    }
}
