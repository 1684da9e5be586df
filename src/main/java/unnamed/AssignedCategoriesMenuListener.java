package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.view.AssignedProductCategoriesFragment;

/**
 * The save action of the assigned categories screen's toolbar: saves the assignment to the shop
 * and shows its state (AssignedCategoriesStateHandler leaves the screen once it is saved).
 */
public final class AssignedCategoriesMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AssignedProductCategoriesFragment fragment;

    public AssignedCategoriesMenuListener(AssignedProductCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Other items are left to other handlers.
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        return this.fragment.onBackPressed();
    }
}
