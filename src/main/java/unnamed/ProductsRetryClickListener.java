package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

/**
 * Action button of the products page's error placeholder: loads the products again. The failed
 * state is not needed to retry.
 */
public final class ProductsRetryClickListener implements View.OnClickListener {
    public final ProductsFragment fragment;

    public ProductsRetryClickListener(ProductsFragment fragment, Object failedState) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.observeProducts();
    }
}
