package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;

/**
 * The barcode scanner's back icon: goes back to the order picking list.
 */
public final class BackClickListener3 implements View.OnClickListener {
    public final BarcodeScannerOrderPickingFragment fragment;

    public BackClickListener3(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
