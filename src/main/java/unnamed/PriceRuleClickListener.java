/*
 * Navigates from the basic product edit tab to the specific prices destination on click; the
 * clicked view is not used.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;


/**
 * Opens the product's specific prices (the price rules) from the basic tab.
 */
public final class PriceRuleClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public PriceRuleClickListener(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.productSpecificPricesFragment);
    }
}
