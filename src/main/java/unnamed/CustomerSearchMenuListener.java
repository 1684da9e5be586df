/*
 * Handles toolbar clicks on the customer-search screen of a specific-price editor. Only the save
 * item is acted on. If the search view model holds no customer, an error snackbar is shown and the
 * screen stays open. Otherwise the customer is emitted to the shared view model and the fragment
 * navigates up.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.view.ProductSpecificPriceCustomerSearchFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditSharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSearchMenuListener implements Toolbar.OnMenuItemClickListener {

    public final ProductSpecificPriceCustomerSearchFragment fragment;

    public CustomerSearchMenuListener(ProductSpecificPriceCustomerSearchFragment productSpecificPriceCustomerSearchFragment) {
        this.fragment = productSpecificPriceCustomerSearchFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProductSpecificPriceCustomerSearchFragment productSpecificPriceCustomerSearchFragment = this.fragment;
        int initialPosition = ProductSpecificPriceCustomerSearchFragment.initialPosition;
        Intrinsics.checkNotNullParameter(productSpecificPriceCustomerSearchFragment, "this$0");
        // Returning false leaves every other menu item unconsumed.
        if (menuItem.getItemId() != R.id.action_save) {
            return false;
        }
        // With no customer, the save is refused and no result is emitted.
        SpecificPriceCustomerDto customer = productSpecificPriceCustomerSearchFragment.getCustomerSearchViewModel().customer;
        if (customer == null) {
            View view = productSpecificPriceCustomerSearchFragment.getView();
            // getView() is null when the fragment has no view; the error is then skipped, but the
            // click still counts as handled.
            if (view != null) {
                String message = productSpecificPriceCustomerSearchFragment.getString(R.string.choose_customer);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.choose_customer)");
                UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }
        } else {
            ((ProductSpecificPriceEditSharedViewModel) productSpecificPriceCustomerSearchFragment.sharedViewModel.getValue()).emitCustomer(customer);
            Intrinsics.checkParameterIsNotNull(productSpecificPriceCustomerSearchFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(productSpecificPriceCustomerSearchFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.navigateUp();
        }
        // Save is consumed in both branches, whether or not a customer was chosen.
        return true;
    }
}
