package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;

/**
 * The customer row ("all customers"): opens the customer search, whose pick comes back through the shared view
 * model's customer state (CustomerStateObserver).
 */
public final class AllCustomersClickListener implements View.OnClickListener {
    public final ProductSpecificPriceEditFragment fragment;

    public AllCustomersClickListener(ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.productSpecificPriceCustomerSearchFragment);
    }
}
