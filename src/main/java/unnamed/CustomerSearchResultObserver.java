/*
 * Receives each Result2 state as an untyped Function1 call and drives the fragment from it.
 * Loading turns the progress on and returns at once. Any other state first turns the progress off;
 * then Success hands the customer list to the adapter, and Failure logs the throwable and reports
 * it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.view.ProductSpecificPriceCustomerSearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * One customer search of the specific price editor (ProductSearchListener): while it runs the screen shows
 * its progress; the customers found replace the list; a failure is logged and shown in a snackbar.
 */
public final class CustomerSearchResultObserver extends Lambda implements Function1 {
    public final ProductSpecificPriceCustomerSearchFragment fragment;

    public CustomerSearchResultObserver(ProductSpecificPriceCustomerSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Loading) {
            fragment.setLoading(true);
            return Unit.INSTANCE;
        }
        // Runs for every state that is not Loading, so the progress is hidden even when the
        // Success or Failure branch below does nothing visible.
        fragment.setLoading(false);
        if (state instanceof Result2.Success) {
            List<SpecificPriceCustomerDto> customers = (List<SpecificPriceCustomerDto>) ((Result2.Success) state).data;
            RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
            // The list is replaced only when the adapter is a SpecificPriceCustomerAdapter and the
            // data is not null; otherwise the result is dropped.
            if (adapter instanceof SpecificPriceCustomerAdapter && customers != null) {
                ((SpecificPriceCustomerAdapter) adapter).replaceAll(customers);
            }
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getThrowable();
            Timber.d(error);
            View view = fragment.getView();
            // The snackbar needs the fragment's view, which getView gives as null before it is
            // created or after it is destroyed, and a non-null error; the debug log above runs
            // either way.
            if (view != null && error != null) {
                UiMessages.showErrorSnackbar(view, error, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
