/*
 * A click handler that looks up the navigation controller on each click and moves to the related
 * products destination without arguments.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;

/**
 * Opens the product's related products from the basic tab.
 */
public final class RelatedProductsLayoutClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public RelatedProductsLayoutClickListener(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController throws if the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(R.id.relatedProductsFragment);
    }
}
