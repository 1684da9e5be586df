package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvirix.assistant.ui.appSettings.inAppProducts.details.viewModel.InAppProductDetailsViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Source observer of the in-app product details' state (as InAppProductsObserver for the in-app SKUs): keeps
 * the latest finished purchased SKUs result and combines it with the stored results of the two other sources.
 */
public final class PurchasesObserver implements Observer<Object> {
    public final Ref.ObjectRef own;
    public final MutableLiveData state;
    public final Ref.ObjectRef others1;
    public final Ref.ObjectRef others2;
    public final InAppProductDetailsViewModel viewModel;

    /** others1 and others2: the holders of the inAppProducts and subsProducts results. */
    public PurchasesObserver(Ref.ObjectRef own, MutableLiveData state, Ref.ObjectRef others1, Ref.ObjectRef others2,
              InAppProductDetailsViewModel viewModel) {
        this.own = own;
        this.state = state;
        this.others1 = others1;
        this.others2 = others2;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object t) {
        Result2 state = (Result2) t;
        // Loading states are dropped, so the stored value keeps the last finished result.
        if (state instanceof Result2.Loading) {
            return;
        }
        own.element = state;
        InAppProductDetailsViewModel.combineProductStates(viewModel, this.state, (Result2) others1.element, (Result2) others2.element, state);
    }
}
