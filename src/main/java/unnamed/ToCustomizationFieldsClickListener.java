/*
 * Whatever view is tapped, this listener asks the navigation controller hosting the given product
 * options fragment to go to the customization fields destination.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/** The options screen's customizations row: opens the product's customization fields. */
public final class ToCustomizationFieldsClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public ToCustomizationFieldsClickListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws if the fragment is not inside a navigation host, and the
        // clicked view is not used.
        NavHostFragment.findNavController(fragment).navigate(R.id.productCustomizationFieldsFragment);
    }
}
