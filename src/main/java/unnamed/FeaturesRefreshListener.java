package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import kotlin.Unit;

/**
 * Pull to refresh on the features screen: the features are taken from the shop again, which drops removals not yet
 * saved; with such removals the user confirms first (SimpleDialogFragment: its refresh is
 * ProductFeaturesFragment.onRefreshConfirmed, its dismissal stops the spinner).
 */
public final class FeaturesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductFeaturesFragment fragment;

    public FeaturesRefreshListener(ProductFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.observeState(fragment.getFeaturesViewModel().saveFeatures(), state -> {
            if (state instanceof Result2.Success) {
                if (Boolean.TRUE.equals(state.getData())) {
                    new SimpleDialogFragment().show(fragment.getChildFragmentManager(), null);
                } else {
                    fragment.refreshFeatures();
                }
            } else if (state instanceof Result2.Failure) {
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                if (fragment.getView() != null) {
                    UiMessages.showErrorSnackbar(fragment.getView(), state.getThrowable(), null, 0, 12);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
