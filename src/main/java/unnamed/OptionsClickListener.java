/*
 * On a click, finds the nav controller that hosts the basic tab and navigates to the options
 * editor destination, with no arguments and no analytics event.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;


/**
 * Opens the product options editor from the basic tab.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public OptionsClickListener(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(R.id.productOptionsEditFragment);
    }
}
