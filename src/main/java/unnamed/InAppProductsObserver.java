/*
 * Observes the in-app products result, stores each settled result in a shared reference cell, and
 * asks the view model to merge it with the latest subscription and purchase results into the
 * target LiveData. The three Ref.ObjectRef cells keep the newest value from each source, so a
 * change in any one source can recombine all three.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.appSettings.inAppProducts.details.viewModel.InAppProductDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class InAppProductsObserver implements Observer {
    public final Ref.ObjectRef inAppProducts;
    public final LiveData binding;
    public final Ref.ObjectRef subsProducts;
    public final Ref.ObjectRef purchases;
    public final InAppProductDetailsViewModel viewModel;

    public InAppProductsObserver(Ref.ObjectRef inAppProducts, LiveData binding,
                                 Ref.ObjectRef subsProducts,
                                 Ref.ObjectRef purchases,
                                 InAppProductDetailsViewModel viewModel) {
        this.inAppProducts = inAppProducts;
        this.binding = binding;
        this.subsProducts = subsProducts;
        this.purchases = purchases;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        Ref.ObjectRef inAppProducts = this.inAppProducts;
        LiveData binding = this.binding;
        Ref.ObjectRef subsProducts = this.subsProducts;
        Ref.ObjectRef purchases = this.purchases;
        InAppProductDetailsViewModel viewModel = this.viewModel;
        Result2 state = (Result2) t;
        // Each check throws if its captured value is null, before the state is used.
        Intrinsics.checkNotNullParameter(inAppProducts, "$inAppProducts");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(subsProducts, "$subsProducts");
        Intrinsics.checkNotNullParameter(purchases, "$purchases");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Loading states are dropped, neither stored nor combined. inAppProducts therefore keeps
        // the last result that was not a loading state, and the combined output does not fall back
        // to loading.
        if (state instanceof Result2.Loading) {
            return;
        }
        inAppProducts.element = state;
        // subsProducts.element and purchases.element can still be null if those sources have not
        // delivered yet. The cast lets null through, so combineProductStates must handle it.
        InAppProductDetailsViewModel.combineProductStates(viewModel, (MutableLiveData) binding, state, (Result2) subsProducts.element, (Result2) purchases.element);
    }
}
