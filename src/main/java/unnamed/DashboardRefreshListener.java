/*
 * Starts the view model's statistics load on each swipe of a SwipeRefreshLayout and hands that
 * load's state stream to the fragment.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.dashboard.DashboardFragment;

/** Pull-to-refresh on the dashboard: loads it again from the store. */
public final class DashboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DashboardFragment fragment;

    public DashboardRefreshListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Each swipe builds a fresh ShowDataCallback for the states of the new load.
        fragment.observeStateOf(fragment.getViewModel().loadStatistics(), new ShowDataCallback(fragment));
    }
}
