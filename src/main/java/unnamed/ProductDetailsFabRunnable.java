/*
 * Runnable that shows the edit button on the product details screen. The fragment's binding is
 * read when the runnable runs, so it must be set by then or an uninitialized-property exception is
 * thrown; a null button is skipped.
 */
package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsFabRunnable implements Runnable {
    public final ProductDetailsFragment fragment;

    @Override
    public final void run() {
        ProductDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProductDetailsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FloatingActionButton fab = binding.editProductButton;
        if (fab != null) {
            fab.show();
        }
    }

    public ProductDetailsFabRunnable(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
