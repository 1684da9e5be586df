package unnamed;

import android.view.MenuItem;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final MainSearchController owner;

    public MenuClickListener(MainSearchController mainSearchController) {

        this.owner = mainSearchController;
    }

    /**
     * Resets the search state with true, and does nothing when no SearchStateController exists
     * yet. Returning true marks the click as handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MainSearchController mainSearchController = this.owner;
        Intrinsics.checkNotNullParameter(mainSearchController, "this$0");

        SearchStateController searchStateController = mainSearchController.mainFragment.getSearchStateController();
        if (searchStateController != null) {
            searchStateController.setSearchSelectorDisplayed(true);
        }

        return true;
    }
}
