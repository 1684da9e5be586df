package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;

/**
 * Pull-to-refresh on the description editor: with unsaved changes the refresh is asked for first
 * (the dialog answers through onRefreshConfirmed, its dismissal stops the spinner); without, the
 * description is reloaded at once.
 */
public final class ProductDescriptionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductDescriptionEditFragment fragment;

    public ProductDescriptionRefreshListener(ProductDescriptionEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.getViewModel().isDescriptionChanged()) {
            new SimpleDialogFragment().show(fragment.getChildFragmentManager(), null);
        } else {
            fragment.onRefreshConfirmed();
        }
    }
}
