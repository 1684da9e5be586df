/*
 * A one-argument Kotlin lambda that takes a Boolean and updates the owning ProductsFragment, with
 * its behaviour chosen by kind. Kind 0 disables pull-to-refresh while the flag is true and then
 * hides the sync view; kind 1 shows the sync view when the flag is true.
 */
package unnamed;

import com.melvirix.assistant.ui.products.list.ProductsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsFragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException here.
                throw null;
            }
            if (((Boolean)p1).booleanValue()) {
                ProductsFragment.setSyncViewVisible((ProductsFragment)owner, true);
            }
            return Unit.INSTANCE;
        }
        boolean booleanValue = ((Boolean)p1).booleanValue();
        ProductsBinding binding = ((ProductsFragment)owner).binding;
        // Calling before the fragment's binding is set throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refreshLayout.setEnabled(!booleanValue);
        if (booleanValue) {
            ProductsFragment.setSyncViewVisible((ProductsFragment)owner, false);
        }
        return Unit.INSTANCE;
    }

    public ProductsFragmentCallback(int i, Object owner) {
        super(1);
        this.kind = i;
        this.owner = owner;
    }
}
