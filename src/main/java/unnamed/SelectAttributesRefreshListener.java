/*
 * Swipe-to-refresh listener that reloads the fragment's attributes each time the user pulls to
 * refresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;

public final class SelectAttributesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SelectAttributesFragment fragment;

    @Override
    public final void onRefresh() {
        SelectAttributesFragment fragment = this.fragment;
        // The fragment is held from construction, so each refresh reloads attributes on that same
        // fragment instance.
        fragment.loadAttributes();
    }

    public SelectAttributesRefreshListener(SelectAttributesFragment selectAttributesFragment) {
        this.fragment = selectAttributesFragment;
    }
}
