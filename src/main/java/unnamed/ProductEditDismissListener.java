package unnamed;

import android.widget.PopupWindow;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;

/**
 * Closing the product type popup gives the editor's product type selector its closed look back.
 */
public final class ProductEditDismissListener implements PopupWindow.OnDismissListener {
    public final ProductEditFragment fragment;

    public ProductEditDismissListener(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.animateProductType(false);
    }
}
