/*
 * Pager adapter built from (title, fragment) pairs. The constructor splits the pairs into a
 * fragment list and a title list, each with the same order and size as the input. getItem and
 * getCount serve the fragments, and getPageTitle serves the titles.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the current page's fragment reaches the resumed
 * state.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Public and reassignable; it must keep one title per fragment, or getPageTitle throws
     * IndexOutOfBoundsException for positions past its end.
     */
    public List<String> titles;
    private final List<Fragment> fragments;

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, List<? extends Pair<String, ? extends Fragment>> items) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragmentsOf(fragmentManager, items);
        this.titles = titlesOf(items);
    }

    // Checks the arguments and collects the fragments before the superclass is constructed.
    private static List<Fragment> fragmentsOf(FragmentManager fragmentManager, List<? extends Pair<String, ? extends Fragment>> items) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(items, "items");
        // collectionSizeOrDefault uses the list's size as the initial capacity, so no resizing
        // happens while filling.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            arrayList.add((Fragment) ((Pair) iterator.next()).getSecond());
        }
        return arrayList;
    }

    private static List<String> titlesOf(List<? extends Pair<String, ? extends Fragment>> items) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            arrayList.add((String) ((Pair) iterator.next()).getFirst());
        }
        // toList gives the titles their own list, separate from the input pairs.
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance at each call for a given position; a position outside
        // 0 to getCount minus 1 throws.
        return fragments.get(position);
    }

    /** The page fragment at position, the one getItem hands to the pager. */
    public final Fragment getFragment(int position) {
        return getItem(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles.get(i);
    }
}
