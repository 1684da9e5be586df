/*
 * Navigates from the given fragment's nav controller straight to the specific price edit
 * destination, building by hand the same specificPriceId bundle that AddSpecificPriceAction would
 * give.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view.ProductSpecificPricesFragment;

/**
 * The specific prices screen's add button: opens the edit screen for a new specific price (id 0).
 */
public final class AddSpecificPriceClickListener implements View.OnClickListener {
    public final ProductSpecificPricesFragment fragment;

    public AddSpecificPriceClickListener(ProductSpecificPricesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putLong("specificPriceId", 0L);
        // findNavController throws if the fragment is not hosted under a NavHostFragment, so this
        // only works while the fragment is attached to one.
        NavHostFragment.findNavController(fragment).navigate(R.id.toProductSpecificPriceEditFragment, args, null, null);
    }
}
