package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter whose (title, fragment) pages can be replaced: fill [titleFragments] and call
 * notifyDataSetChanged. Pages that left the list are removed from the pager.
 */
class WrappedFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val titleFragments: MutableList<Pair<String, Fragment>> = mutableListOf()

    fun getFragments(): List<Fragment> = titleFragments.map { it.second }

    override fun getItem(position: Int): Fragment = titleFragments[position].second

    override fun getCount(): Int = titleFragments.size

    override fun getPageTitle(position: Int): CharSequence = titleFragments[position].first

    override fun getItemPosition(page: Any): Int {
        val index = titleFragments.indexOfFirst { it.second === page }
        return if (index < 0) POSITION_NONE else index
    }
}
