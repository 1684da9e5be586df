package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** The options screen's pull to refresh: loads the product's options from the shop again. */
public final class OptionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductOptionsEditFragment fragment;

    public OptionsRefreshListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadOptions();
    }
}
