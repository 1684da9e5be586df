/*
 * Holds the views of the abandoned cart products screen: its product RecyclerView and a
 * placeholder view. The constructor only stores these references, and getRoot returns the root
 * layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/**
 * Binding of fragment_abandoned_cart_products (the products of an abandoned cart), written by hand from the layout.
 */
public final class AbandonedCartProductsBinding {
    public final ConstraintLayout rootView;
    public final Placeholder placeholder;
    public final RecyclerView recyclerView;

    public AbandonedCartProductsBinding(ConstraintLayout root, Placeholder placeholder, RecyclerView recyclerView) {
        this.rootView = root;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
