package unnamed;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;

/**
 * The customers data source was invalidated (its table changed): the scroll position is kept in
 * the list state and the list and the totals are requested again at that page.
 */
public final class InvalidateTask implements Runnable {
    public final CustomersFragment fragment;

    public InvalidateTask(CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CommandQueue state = fragment.getSearchState();
        if (state != null) {
            state.setScrollState(fragment.pagingManager.getScrollState());
        }
        CustomersFragment.resetPaging(fragment);
    }
}
