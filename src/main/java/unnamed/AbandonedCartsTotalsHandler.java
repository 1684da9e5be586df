/*
 * Shows each state of a Result2 of abandoned-cart totals on the fragment through its date selector
 * and its totals. Loading sets a new DateSelector.Info on the selector. Success unwraps the
 * BundleWrapper and passes its value to AbandonedCartsFragment.updateTotals. Failure takes one of
 * three paths, chosen by its throwable and by whether it still carries data. The handler keeps no
 * state beyond the fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.abandonedCarts.list.AbandonedCartsFragment;
import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each load state of the abandoned-cart totals onto the fragment's date selector and totals.
 * It always returns Unit.
 */
public final class AbandonedCartsTotalsHandler extends Lambda implements Function1 {
    /**
     * The fragment whose dateSelector and totals every branch updates.
     */
    public final AbandonedCartsFragment fragment;

    @Override
    public Object invoke(Object value) {
        // A null value passes this cast but is then rejected by checkNotNullParameter. A
        // non-Result2 value throws ClassCastException here.
        Result2 state = (Result2)value;
        Intrinsics.checkNotNullParameter(state, "state");
        DateSelector dateSelector;
        if (state instanceof Result2.Loading) {
            // The selector is null-checked, so a Loading state that arrives while it is unset
            // changes nothing.
            if (this.fragment.dateSelector != null) {
                dateSelector = this.fragment.dateSelector;
                dateSelector.setState(new DateSelector.Info(true, null, "", 2));
            }
        } else if (state instanceof Result2.Success) {
            // Success data must be a BundleWrapper whose value is a DbAbandonedCartsTotals; any
            // other type throws ClassCastException.
            BundleWrapper data = (BundleWrapper)((Result2.Success)state).data;
            AbandonedCartsFragment.updateTotals(this.fragment, (DbAbandonedCartsTotals)data.value);
        } else if (state instanceof Result2.Failure) {
            // The data is read before the state is cast to Failure and may be null, which selects
            // the last branch below.
            BundleWrapper pair = (BundleWrapper)state.getData();
            AbandonedCartsFragment fragment = this.fragment;
            Result2.Failure failure = (Result2.Failure)state;
            // Forbidden or no-connection failures only reset the date selector. Totals are not
            // updated, even when the failure carries data.
            if (AppUtils.isForbiddenOrNoConnection(failure.throwable)) {
                if (fragment.dateSelector != null) {
                    dateSelector = fragment.dateSelector;
                    dateSelector.setState(new DateSelector.Info(false, null, null, 7));
                }
            } else if (pair != null) {
                // A pending failure skips the snackbar, but its carried totals are still shown by
                // the updateTotals call after this block.
                if (!state.pending) {
                    View view = fragment.getView();
                    // getView is null once the fragment has no view, and the snackbar is then
                    // skipped.
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, failure.throwable, null, 0, 12);
                    }
                }

                AbandonedCartsFragment.updateTotals(fragment, (DbAbandonedCartsTotals)pair.value);
            } else if (fragment.dateSelector != null) {
                dateSelector = fragment.dateSelector;
                dateSelector.setState(new DateSelector.Info(true, null, null, 6));
            }
        }

        return Unit.INSTANCE;
    }

    public AbandonedCartsTotalsHandler(AbandonedCartsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
