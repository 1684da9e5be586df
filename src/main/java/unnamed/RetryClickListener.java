package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.list.ProductsFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final OrderStatusColorsDialogFragment fragment;
    /** The products page whose failed reload the placeholder retries; null for the dialog. */
    public final ProductsFragment productsFragment;

    @Override
    public final void onClick(View view) {
        // Each click calls retry once; rapid taps retry repeatedly.
        if (this.productsFragment != null) {
            this.productsFragment.observeProducts();
            return;
        }
        this.fragment.dismiss();
    }

    public RetryClickListener(OrderStatusColorsDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
        this.productsFragment = null;
    }

    /**
     * Retry of the products page placeholder; the failed state is not needed to retry.
     */
    public RetryClickListener(ProductsFragment productsFragment, Object failedState) {
        this.fragment = null;
        this.productsFragment = productsFragment;
    }
}
