/*
 * Serves pages from the list given at construction: getItem and getCount, which
 * FragmentPagerAdapter calls, and pageCount and fragmentAt all read that one list by index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a fixed list of fragments (the wizard's steps, the version description's pages).
 */
public final class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        // Only the visible page is resumed; the other pages stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept, not copied, so its order and size define the pages.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public int pageCount() {
        return fragments.size();
    }

    public Fragment fragmentAt(int position) {
        return fragments.get(position);
    }
}
