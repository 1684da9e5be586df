package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the products list has laid out a submitted page: the parent screen's postponed enter
 * transition starts then, so a shared image returning from the product details finds its row.
 */
public final class ProductsLayoutListener extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    public ProductsLayoutListener(ProductsFragment productsFragment) {
        super(1);
        this.fragment = productsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RecyclerView) obj, "it");
        Fragment parent = this.fragment.getParentFragment();
        if (parent != null) {
            parent.startPostponedEnterTransition();
        }
        return Unit.INSTANCE;
    }
}
