/*
 * Forwards every click on the view it is attached to to the description edit fragment's
 * fetchHtmlAndShowMenu, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionEditClickListener implements View.OnClickListener {

    public final ProductDescriptionEditFragment fragment;

    public DescriptionEditClickListener(ProductDescriptionEditFragment productDescriptionEditFragment) {
        this.fragment = productDescriptionEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductDescriptionEditFragment productDescriptionEditFragment = this.fragment;
        // This fails immediately if the listener was built with a null fragment, before any call
        // is attempted.
        Intrinsics.checkNotNullParameter(productDescriptionEditFragment, "this$0");
        productDescriptionEditFragment.fetchHtmlAndShowMenu();
    }
}
