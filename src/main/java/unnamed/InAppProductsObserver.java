package unnamed;

import com.melvirix.assistant.ui.appSettings.inAppProducts.details.viewModel.InAppProductDetailsViewModel;

/**
 * Takes in-app product results and merges them with the subscription and purchase results held
 * alongside.
 */
public final class InAppProductsObserver implements ce {
    public final hqc inAppProducts;
    public final zd binding;
    public final hqc subsProducts;
    public final hqc purchases;
    public final InAppProductDetailsViewModel viewModel;

    public InAppProductsObserver(hqc inAppProducts, zd binding,
                                 hqc subsProducts,
                                 hqc purchases,
                                 InAppProductDetailsViewModel viewModel) {
        this.inAppProducts = inAppProducts;
        this.binding = binding;
        this.subsProducts = subsProducts;
        this.purchases = purchases;
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object t) {
        hqc inAppProducts = this.inAppProducts;
        zd binding = this.binding;
        hqc subsProducts = this.subsProducts;
        hqc purchases = this.purchases;
        InAppProductDetailsViewModel viewModel = this.viewModel;
        Result2 state = (Result2) t;
        tpc.e(inAppProducts, "$inAppProducts");
        tpc.e(binding, "$this_apply");
        tpc.e(subsProducts, "$subsProducts");
        tpc.e(purchases, "$purchases");
        tpc.e(viewModel, "this$0");
        // Loading states are dropped, so the stored value keeps the last finished result.
        if (state instanceof Result2.Loading) {
            return;
        }
        // The latest result is stored before combining, so later combines read this value.
        inAppProducts.p = state;
        // Combines with the stored subscription and purchase results; each holder's p is cast to
        // Result2.
        InAppProductDetailsViewModel.combineProductStates(viewModel, binding, state, (Result2) subsProducts.p, (Result2) purchases.p);
    }
}
