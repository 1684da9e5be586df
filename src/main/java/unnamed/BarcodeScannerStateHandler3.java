package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;

public final class BarcodeScannerStateHandler3 extends upc implements yoc {
    public final BarcodeScannerOrderPickingFragment fragment;

    @Override
    public Object d(Object o) {
        Result2 state = (Result2) o;
        tpc.e(state, "state");
        if (state instanceof Result2.Success) {
            BarcodeScannerOrderPickingFragment fragment = this.fragment;
            kmc pair = (kmc) ((Result2.Success) state).data;
            int defaultIndex = BarcodeScannerOrderPickingFragment.DEFAULT_INDEX;
            int first = ((Number) pair.p).intValue();
            int second = ((Number) pair.q).intValue();
            // Navigates back only when both counts are equal and positive. For example, 3 and 3
            // leaves; 2 and 3, or 0 and 0, stays.
            if (first > 0 && first == second) {
                pb.k(fragment).h();
            }
        } else if (state instanceof Result2.Failure) {
            View view = this.fragment.W;
            // Without a view the error is not shown.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }
        return smc.a;
    }

    public BarcodeScannerStateHandler3(BarcodeScannerOrderPickingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
