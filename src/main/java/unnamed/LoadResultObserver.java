package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The carriers of the edit shipment dialog: the form waits while they load, then the spinner gets
 * them with the current carrier selected; a failure shows its error and closes the dialog.
 */
public final class LoadResultObserver implements Function1<Result2<List<Carrier>>, Unit> {
    public final OrderDetailsEditShipmentFragment fragment;

    public LoadResultObserver(OrderDetailsEditShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<List<Carrier>> state) {
        if (state instanceof Result2.Loading) {
            fragment.setFormEnabled(true);
        } else if (state instanceof Result2.Success) {
            fragment.setFormEnabled(false);
            List<Carrier> carriers = ((Result2.Success<List<Carrier>>) state).getData();
            CarrierAdapter adapter = (CarrierAdapter) fragment.binding.carriersSpinner.getAdapter();
            adapter.setCarriers(carriers);
            for (int i = 0; i < carriers.size(); i++) {
                if (carriers.get(i).selected) {
                    fragment.binding.carriersSpinner.setSelection(i);
                }
            }
        } else if (state instanceof Result2.Failure) {
            View view = fragment.getParentFragment() == null ? null : fragment.getParentFragment().getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure<List<Carrier>>) state).throwable, null, 0, 12);
            }
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
