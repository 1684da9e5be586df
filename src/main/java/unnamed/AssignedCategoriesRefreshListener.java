/*
 * Lets a swipe-to-refresh gesture drive a categories fragment: each onRefresh call goes straight
 * to the fragment's onRefreshConfirmed, so the fragment decides what a refresh does.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view.AssignedProductCategoriesFragment;

public final class AssignedCategoriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AssignedProductCategoriesFragment fragment;

    @Override
    public final void onRefresh() {
        AssignedProductCategoriesFragment fragment = this.fragment;
        fragment.onRefreshConfirmed();
    }

    public AssignedCategoriesRefreshListener(AssignedProductCategoriesFragment fragment) {
        this.fragment = fragment;
    }
}
