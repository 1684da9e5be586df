/*
 * Clears the customer results list when the search view on the specific-price customer search
 * screen closes. It reads the fragment's view binding, finds the recycler's adapter and empties it
 * if it is the customer adapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.view.ProductSpecificPriceCustomerSearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSearchQueryListener implements SearchView.OnCloseListener {
    public final ProductSpecificPriceCustomerSearchFragment fragment;

    public CustomerSearchQueryListener(ProductSpecificPriceCustomerSearchFragment productSpecificPriceCustomerSearchFragment) {
        this.fragment = productSpecificPriceCustomerSearchFragment;
    }

    @Override
    public final boolean onClose() {
        BaseListAdapter baseListAdapter;
        ProductSpecificPriceCustomerSearchFragment productSpecificPriceCustomerSearchFragment = this.fragment;
        int i = ProductSpecificPriceCustomerSearchFragment.initialPosition;
        Intrinsics.checkNotNullParameter(productSpecificPriceCustomerSearchFragment, "this$0");
        FragmentProductEditSpecificPriceCustomerSearchBinding b = productSpecificPriceCustomerSearchFragment.binding;
        // An unset binding throws Kotlin's uninitialized-property exception instead of continuing
        // with a null reference.
        if(b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView.Adapter recyclerAdapter = b.recyclerView.getAdapter();
        // Any other adapter, or no adapter at all, is left untouched.
        if(recyclerAdapter instanceof SpecificPriceCustomerAdapter) {
            baseListAdapter = (SpecificPriceCustomerAdapter) recyclerAdapter;
        } else {
            baseListAdapter = null;
        }
        if(baseListAdapter != null) {
            baseListAdapter.clear();
        }
        // Returning false lets the SearchView also carry out its default close behaviour.
        return false;
    }
}
