/*
 * Listens to the result of the thumbnails setting and rebinds the product rows only when the flag
 * really changes. Loading and Failure states leave the list as it is.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsAdapter;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies the connection's "show product thumbnails" setting to the order details' products list:
 * the rows are bound again with or without images when it changes.
 */
public final class LoadingStateObserver implements Function1<Result2<Boolean>, Unit> {
    public final OrderDetailsProductsFragment fragment;

    public LoadingStateObserver(OrderDetailsProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Boolean> state) {
        // A null binding means the fragment has no view now, so the state is dropped.
        if (state instanceof Result2.Success && fragment.binding != null) {
            RecyclerView.Adapter<?> adapter = fragment.binding.recyclerView.getAdapter();
            // Any other adapter, or none, is skipped.
            if (adapter instanceof OrderDetailsProductsAdapter) {
                OrderDetailsProductsAdapter productsAdapter = (OrderDetailsProductsAdapter) adapter;
                // The Boolean is unboxed, so a Success here must carry non-null data.
                boolean showImages = ((Result2.Success<Boolean>) state).getData();
                // Comparing first avoids rebinding every row for a repeated value. True then true
                // does nothing; false then true rebinds all rows once.
                if (productsAdapter.showImages != showImages) {
                    productsAdapter.showImages = showImages;
                    productsAdapter.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
