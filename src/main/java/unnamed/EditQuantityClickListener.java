/*
 * Click handler holding the basic tab fragment; each click asks that fragment's navigation
 * controller for the quantity settings destination.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;


/**
 * Opens the quantity settings editor from the basic tab.
 */
public final class EditQuantityClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public EditQuantityClickListener(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController searches the fragment's hierarchy for a NavHostFragment and throws if
        // there is none.
        NavHostFragment.findNavController(fragment).navigate(R.id.productQuantitySettingsEditFragment);
    }
}
