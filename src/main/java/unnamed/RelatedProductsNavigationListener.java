package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;

/**
 * The toolbar's back arrow of the related products screen: goes back to the editor.
 */
public final class RelatedProductsNavigationListener implements View.OnClickListener {
    public final RelatedProductsFragment fragment;

    public RelatedProductsNavigationListener(RelatedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
