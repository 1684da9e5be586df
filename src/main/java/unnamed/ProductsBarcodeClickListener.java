/*
 * Click handler for the products list barcode action. It drops focus from the search field. When
 * the hosting activity can request permissions, it asks for camera access with a scanning
 * rationale and passes an action that opens the barcode scanner.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.list.ProductsFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsBarcodeClickListener implements View.OnClickListener {
    public final ProductsFragment fragment;

    public ProductsBarcodeClickListener(ProductsFragment productsFragment) {
        this.fragment = productsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductsFragment productsFragment = this.fragment;
        Objects.requireNonNull(productsFragment);
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentProductsBinding binding = productsFragment.binding;
        // Without a binding the click throws Kotlin's uninitialized-property exception instead of
        // acting on missing views.
        if(binding != null) {
            productsFragment.mainFragmentBinding.searchEditText.clearFocus();
            Object host = productsFragment.getActivity();
            PermissionRequester permissionRequester = null;
            if(host instanceof PermissionRequester) {
                permissionRequester = (PermissionRequester) host;
            }
            // If the activity does not implement PermissionRequester, the click does nothing
            // beyond clearing focus.
            if(permissionRequester != null) {
                PermissionRequester.requestPermission(permissionRequester, "android.permission.CAMERA", productsFragment.getString(R.string.permission_rationale_scanning_barcode_code), 0, new OpenBarcodeScannerAction(productsFragment), 4, (Object) null);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
