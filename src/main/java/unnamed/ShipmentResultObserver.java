package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The save of the edit shipment dialog: the form is locked ("Updating…") while it runs, the dialog
 * closes once the shop took the new shipment, and a failure unlocks the form and shows its error.
 */
public final class ShipmentResultObserver implements Function1<Result2<Object>, Unit> {
    public final OrderDetailsEditShipmentFragment fragment;

    public ShipmentResultObserver(OrderDetailsEditShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        if (state instanceof Result2.Loading) {
            fragment.setFormEnabled(true);
        } else if (state instanceof Result2.Success) {
            fragment.dismiss();
        } else if (state instanceof Result2.Failure) {
            fragment.setFormEnabled(false);
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure<Object>) state).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
