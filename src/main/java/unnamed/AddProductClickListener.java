package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.ProductEditArgs;
import com.melvirix.assistant.ui.products.list.ProductsFragment;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

/**
 * "Add product" button of the products page: opens the product editor for a new standard product
 * (no shop, product or combinations yet), behind the same purchase gate as editing (G4, see
 * ImagePreviewClickListener.openProductEditor), told the selected connection's versions.
 */
public final class AddProductClickListener implements View.OnClickListener {
    public final ProductsFragment fragment;

    public AddProductClickListener(ProductsFragment productsFragment) {
        this.fragment = productsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductEditArgs args = new ProductEditArgs(null, null, null, ProductType.STANDARD);
        ConnectionSet<DbConnection, ?, ?> set = CommonUtils.INSTANCE.getCurrentConnection(AppComponentHolder.appComponent);
        ImagePreviewClickListener.openProductEditor(this.fragment, args, set != null ? set.first : null);
    }
}
