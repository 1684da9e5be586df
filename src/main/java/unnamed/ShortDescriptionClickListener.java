/*
 * Opens the product description editor from the basic product edit screen, passing an
 * isShortDescription flag set to true.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import android.os.Bundle;

/**
 * Opens the description editor on the short description.
 */
public final class ShortDescriptionClickListener implements View.OnClickListener {
    public final ProductEditBasicFragment fragment;

    public ShortDescriptionClickListener(ProductEditBasicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        // The key string must match the one the editor destination reads.
        arguments.putBoolean("isShortDescription", true);
        // findNavController throws if this fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(R.id.productDescriptionEditFragment, arguments);
    }
}
