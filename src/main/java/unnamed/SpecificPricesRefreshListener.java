package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel.ProductSpecificPricesViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The specific prices screen's pull to refresh: the view model loads the product's specific prices from the shop
 * again and stores them (createListSource); the stored change reloads the list. A failure is told on the screen.
 */
public final class SpecificPricesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductSpecificPricesFragment fragment;

    public SpecificPricesRefreshListener(ProductSpecificPricesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ProductSpecificPricesViewModel viewModel = fragment.getViewModel();
        fragment.observeState(viewModel.observeCount(viewModel.productId), state -> {
            Intrinsics.checkNotNullParameter(state, "state");
            if (!(state instanceof Result2.Loading) && fragment.binding != null) {
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                if (state instanceof Result2.Failure && fragment.getView() != null) {
                    UiMessages.showErrorSnackbar(fragment.getView(), ((Result2.Failure) state).throwable, null, 0, 12);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
