/*
 * Reacts to the picked-count state on the barcode scanner picking screen: a success holding two
 * equal positive counts pops the navigation back stack, a failure shows an error snackbar on the
 * fragment's view, and any other state does nothing. It returns Unit, as a Kotlin Function1
 * observer.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class PickedQuantityStateHandler extends Lambda implements Function1 {
    public final BarcodeScannerOrderPickingFragment fragment;

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        // A null state throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Result2.Success) {
            BarcodeScannerOrderPickingFragment fragment = this.fragment;
            // The success data is cast to ValuePair and each side to Number, so any boxed numeric
            // type is accepted; data of another type throws ClassCastException.
            ValuePair pair = (ValuePair) ((Result2.Success) state).data;
            int first = ((Number) pair.first).intValue();
            int second = ((Number) pair.second).intValue();
            // Navigates back only when both counts are equal and positive. For example, 3 and 3
            // leaves; 2 and 3, or 0 and 0, stays.
            if (first > 0 && first == second) {
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        } else if (state instanceof Result2.Failure) {
            View view = this.fragment.getView();
            // Without a view the error is not shown.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }

    public PickedQuantityStateHandler(BarcodeScannerOrderPickingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
