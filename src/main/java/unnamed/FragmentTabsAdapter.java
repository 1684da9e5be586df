/*
 * Feeds a view pager titled fragment pages, held as (title, fragment) pairs in titleFragments. The
 * count and the titles come straight from that list, and every page is reported as changed.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTabsAdapter extends FragmentStatePagerAdapter {
    public final List<Pair<String, Fragment>> titleFragments = new ArrayList<>();

    public final List<Fragment> getFragments() {
        Iterable iterable = this.titleFragments;
        // Collects the second element of each pair into a new list, in tab order.
        ArrayList arr = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = ((Iterable) iterable).iterator();
        while (iterator.hasNext()) {
            arr.add((Fragment) ((Pair) iterator.next()).getSecond());
        }
        return arr;
    }

    @Override 
    public int getCount() {
        return this.titleFragments.size();
    }

    @Override 
    public CharSequence getPageTitle(int i) {
        // An index outside the list throws IndexOutOfBoundsException.
        return this.titleFragments.get(i).getFirst();
    }

    @Override 
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager drops and
        // recreates every page instead of keeping its old fragments.
        return -2;
    }

    public FragmentTabsAdapter(FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
    }
}
