package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;

/**
 * Opens the barcode scanner of the picking; it reads the order ids from the shared picking model.
 * It slides in from the right as the detail screens do: the scanner starts its camera when that
 * enter animation ends.
 */
public final class ScanButtonClickListener implements View.OnClickListener {
    public final OrderPickingFragment fragment;

    public ScanButtonClickListener(OrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.barcodeScannerOrderPickingFragment, null,
                OrderTimelinePartsKt.slideNavOptions());
    }
}
