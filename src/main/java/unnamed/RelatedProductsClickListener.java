/*
 * Click handler that moves the related-products screen to the product search destination through
 * the fragment's navigation controller.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsClickListener implements View.OnClickListener {
    public final RelatedProductsFragment fragment;

    public RelatedProductsClickListener(RelatedProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RelatedProductsFragment this$0 = this.fragment;

        Intrinsics.checkParameterIsNotNull(this$0, "$this$findNavController");

        // Throws IllegalStateException if the fragment is not hosted inside a NavHostFragment.
        NavController controller = NavHostFragment.findNavController(this$0);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // The clicked view is ignored; an empty Bundle is sent and no navigation options or
        // navigator extras are given, so the destination's defaults apply.
        controller.navigate(
                R.id.toSearchRelatedProductsFragment,
                new Bundle(),
                null,
                null
        );
    }
}
