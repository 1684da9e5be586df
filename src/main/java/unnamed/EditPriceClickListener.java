/*
 * Click handler holding the basic tab fragment; each click asks that fragment's navigation
 * controller for the pricing settings destination.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;


/**
 * Opens the pricing settings editor from the basic tab.
 */
public final class EditPriceClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public EditPriceClickListener(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController searches the fragment's hierarchy for a NavHostFragment and throws if
        // there is none.
        NavHostFragment.findNavController(fragment).navigate(R.id.productPricingSettingsEditFragment);
    }
}
