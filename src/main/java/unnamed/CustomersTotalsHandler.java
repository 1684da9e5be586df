/*
 * Observer for the customers totals load state. Loading puts a fixed DateSelector.Info on the
 * fragment's date selector, and success pushes the loaded totals into the fragment. A failure does
 * one of three things, depending on the throwable and on whether earlier data is carried: it
 * resets the selector, it shows the error with the last totals, or it puts the selector into
 * another fixed info.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.customers.list.CustomersFragment;
import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each load state of the customers totals onto the date selector of the page, the same way
 * the abandoned carts totals are shown.
 */
public final class CustomersTotalsHandler extends Lambda implements Function1 {
    public final CustomersFragment fragment;

    public CustomersTotalsHandler(CustomersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 state = (Result2) value;
        Intrinsics.checkNotNullParameter(state, "state");
        // Read once per call; every branch that writes to the selector skips it when it is null,
        // but the updateTotals calls do not depend on it.
        DateSelector dateSelector = fragment.dateSelector;
        if (state instanceof Result2.Loading) {
            if (dateSelector != null) {
                dateSelector.setState(new DateSelector.Info(true, null, "", 2));
            }
        } else if (state instanceof Result2.Success) {
            BundleWrapper data = (BundleWrapper) ((Result2.Success) state).data;
            CustomersFragment.updateTotals(fragment, (DbCustomersTotals) data.value);
        } else if (state instanceof Result2.Failure) {
            // A failure may still carry earlier data, cast to BundleWrapper here; together with
            // the throwable it decides which of the failure branches runs.
            BundleWrapper data = (BundleWrapper) state.getData();
            Result2.Failure failure = (Result2.Failure) state;
            // Forbidden or no-connection failures only reset the date selector.
            if (AppUtils.isForbiddenOrNoConnection(failure.throwable)) {
                if (dateSelector != null) {
                    dateSelector.setState(new DateSelector.Info(false, null, null, 7));
                }
            } else if (data != null) {
                // While the state is pending no snackbar appears, but the carried totals are still
                // applied below.
                if (!state.pending) {
                    View view = fragment.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                    }
                }
                CustomersFragment.updateTotals(fragment, (DbCustomersTotals) data.value);
            } else if (dateSelector != null) {
                // Reached only for a failure that is neither forbidden nor no-connection and
                // carries no data.
                dateSelector.setState(new DateSelector.Info(true, null, null, 6));
            }
        }
        return Unit.INSTANCE;
    }
}
