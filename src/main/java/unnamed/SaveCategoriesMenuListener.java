/*
 * Toolbar menu handler for the category selection screen. Only the save action is handled: it
 * starts saving through the fragment's view model and then observes the result. A success
 * navigates up, and a failure shows an error snackbar.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;

public final class SaveCategoriesMenuListener implements Toolbar.OnMenuItemClickListener {

    public final ProductCategoriesFragment fragment;

    public SaveCategoriesMenuListener(ProductCategoriesFragment productCategoriesFragment) {
        fragment = productCategoriesFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProductCategoriesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Returning false for other items leaves them unconsumed, so other menu handling can still
        // process them.
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        ProductCategoriesViewModel categoriesViewModel = fragment.getCategoriesViewModel();
        Objects.requireNonNull(categoriesViewModel);
        // The chosen categories become the product's assigned ones; the screen then goes back to them (or shows why
        // not).
        fragment.observeStateAndRetryOf(categoriesViewModel.saveSelectedCategories(), state -> {
            if (state instanceof Result2.Success) {
                NavHostFragment.findNavController(fragment).navigateUp();
            } else if (state instanceof Result2.Failure && fragment.getView() != null) {
                UiMessages.showErrorSnackbar(fragment.getView(), state.getThrowable(), null, 0, 12);
            }
            return Unit.INSTANCE;
        });
        // Reports the click as handled as soon as saving starts, before any result arrives.
        return true;
    }
}
