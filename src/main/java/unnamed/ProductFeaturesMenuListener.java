/*
 * Toolbar menu listener for the product features screen that starts a save when the save action is
 * clicked.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFeaturesMenuListener implements Toolbar.OnMenuItemClickListener {

    public final ProductFeaturesFragment fragment;

    public ProductFeaturesMenuListener(ProductFeaturesFragment productFeaturesFragment) {
        this.fragment = productFeaturesFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductFeaturesFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Returning true marks the save click as handled; other items return false so another
        // listener can handle them.
        if (menuItem.getItemId() == R.id.action_save) {
            // The save operation from the view model goes to the fragment's observeStateAndRetry
            // with a state handler bound to the same fragment.
            fragment.observeStateAndRetry(fragment.getFeaturesViewModel().saveFeatures(), new ProductFeaturesStateHandler(fragment));
            return true;
        }
        return false;
    }
}
