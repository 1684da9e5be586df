/*
 * When run, shows the edit button of the product-details screen, reading the fragment's binding at
 * run time rather than when the runnable is created.
 */
package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsRunnable implements Runnable {
    public final ProductDetailsFragment fragment;

    @Override
    public final void run() {
        ProductDetailsFragment productDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
        ProductDetailsBinding productDetailsBinding = productDetailsFragment.binding;
        // binding is null until the view is bound; in that case the Kotlin lateinit check throws
        // UninitializedPropertyAccessException and the button is left untouched.
        if (productDetailsBinding != null) {
            productDetailsBinding.editProductButton.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ProductDetailsRunnable(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
