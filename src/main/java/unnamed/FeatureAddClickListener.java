/*
 * Click handler that opens the feature editor from ProductFeaturesFragment by navigating along
 * toEditFeatureFragment, with 0 passed as both featureId and featureValueId.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureAddClickListener implements View.OnClickListener {
    public final ProductFeaturesFragment fragment;

    public FeatureAddClickListener(ProductFeaturesFragment productFeaturesFragment) {
        this.fragment = productFeaturesFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductFeaturesFragment productFeaturesFragment = this.fragment;
        Intrinsics.checkParameterIsNotNull(productFeaturesFragment, "$this$findNavController");
        // Throws IllegalStateException if the fragment is not inside a NavHostFragment.
        NavController controller = NavHostFragment.findNavController(productFeaturesFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", 0);
        bundle.putLong("featureValueId", 0);
        // Null nav options and extras keep the default navigation behaviour.
        controller.navigate(R.id.toEditFeatureFragment, bundle, null, null);
    }
}
