package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.functions.version.features.Feature;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductType;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductsArgs;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import com.melvirix.assistant.ui.products.edit.ProductEditArgs;
import com.melvirix.databaseSchema.entities.DbConnection;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click on the edit button of the product details (gate G4). Editing products is a paid feature:
 * the editor opens only when the EDIT_PRODUCTS feature is enabled by a purchase; otherwise the
 * in-app product screen of EDIT_PRODUCTS opens, told whether the connector and the cart are recent
 * enough for editing.
 */
public final class ImagePreviewClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;

    public ImagePreviewClickListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsViewModel model = this.fragment.getViewModel();
        Result2 connectionResult = model.getConnectionsState().getValue();
        ConnectionSet set = connectionResult != null ? (ConnectionSet) connectionResult.getData() : null;
        DbConnection connection = set != null && set.first instanceof DbConnection ? (DbConnection) set.first : null;
        ProductEditArgs args = new ProductEditArgs(Long.valueOf(model.shopId), Long.valueOf(model.productId),
                Integer.valueOf(model.combinationsCount), model.productType);
        openProductEditor(this.fragment, args, connection);
    }

    /**
     * Opens the product editor with args when EDIT_PRODUCTS is enabled; otherwise the in-app
     * product screen of EDIT_PRODUCTS. Its version flags come from the connection; without a
     * loaded connection they count as not supported.
     */
    public static void openProductEditor(Fragment fragment, ProductEditArgs args, DbConnection connection) {
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        boolean enabled = appComponent.getComponents().getFeatureState().isEnabled(FeatureKeys.editProducts());
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        if (enabled) {
            bundle.putSerializable("productEdit", args);
            navController.navigate(R.id.productEditFragment, bundle);
            return;
        }
        boolean connectorSupported = false;
        boolean cartSupported = false;
        String connectorVersion = "";
        if (connection != null) {
            Pair<Boolean, String> support = AppUtils.checkFeatureSupport(Feature.EDIT_PRODUCTS, connection.moduleVersion);
            connectorSupported = support.getFirst().booleanValue();
            connectorVersion = support.getSecond();
            cartSupported = AppUtils.compareVersions(connection.cartVersion, "1.7") >= 0;
        }
        InAppProductsArgs inAppArgs = new InAppProductsArgs(cartSupported, connectorSupported, InAppProductType.EDIT_PRODUCTS, connectorVersion);
        bundle.putSerializable("productParams", inAppArgs);
        navController.navigate(R.id.toInAppProductDetailsFragment, bundle);
    }
}
