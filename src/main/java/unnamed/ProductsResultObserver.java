package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvirix.assistant.ui.appSettings.inAppProducts.viewModel.InAppProductsViewModel;

import kotlin.jvm.internal.Ref;

/**
 * Source observer of the in-app products screen's state: keeps the latest in-app SKU result and, with the
 * latest result of the other list, builds the product items (nothing is posted until both are there).
 */
public final class ProductsResultObserver implements Observer<Object> {
    public final Ref.ObjectRef holder;
    public final MutableLiveData state;
    public final Ref.ObjectRef other;
    public final InAppProductsViewModel viewModel;

    public ProductsResultObserver(Ref.ObjectRef holder, MutableLiveData state, Ref.ObjectRef other, InAppProductsViewModel viewModel) {
        this.holder = holder;
        this.state = state;
        this.other = other;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object result) {
        holder.element = result;
        InAppProductsViewModel.buildProductItems(viewModel, state, (Result2) holder.element, (Result2) other.element);
    }
}
