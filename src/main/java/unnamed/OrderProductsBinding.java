package unnamed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;

/**
 * Views of res/layout/fragment_order_products.xml, written by hand from the layout: OrderDetailsProductsFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class OrderProductsBinding {
    public final NestedScrollView root;
    public final Placeholder placeholder;
    public final RecyclerView recyclerView;

    public OrderProductsBinding(NestedScrollView root, Placeholder placeholder, RecyclerView recyclerView) {
        this.root = root;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
