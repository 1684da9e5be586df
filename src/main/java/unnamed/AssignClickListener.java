package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view.AssignedProductCategoriesFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The assign button of the assigned categories screen: opens the screen that chooses the
 * categories to assign.
 */
public final class AssignClickListener implements View.OnClickListener {
    public final AssignedProductCategoriesFragment fragment;

    public AssignClickListener(AssignedProductCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.productCategoriesFragment);
    }
}
