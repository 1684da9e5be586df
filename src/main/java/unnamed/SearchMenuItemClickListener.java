package unnamed;

import android.view.MenuItem;

/**
 * The search action of a page's menu: opens the search mode of the main screen's toolbar.
 */
public final class SearchMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainSearchController controller;

    public SearchMenuItemClickListener(MainSearchController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        SearchStateController searchStateController = controller.mainFragment.getSearchStateController();
        if (searchStateController != null) {
            searchStateController.setSearchSelectorDisplayed(true);
        }
        return true;
    }
}
