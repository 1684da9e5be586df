/*
 * Maps an incoming result to the repository call that loads specific prices for the view model's
 * shop and product on one connection. The connection id comes from the set's first element, which
 * must be a DbConnection. The incoming result is passed as the last argument.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel.ProductSpecificPricesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPricesMapper implements ThrowingFunction {
    public final ProductSpecificPricesViewModel viewModel;
    public final ConnectionSet set;

    public SpecificPricesMapper(ProductSpecificPricesViewModel productSpecificPricesViewModel, ConnectionSet connectionSet) {
        this.viewModel = productSpecificPricesViewModel;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductSpecificPricesViewModel productSpecificPricesViewModel = this.viewModel;
        // The set is typed as ComponentResult here to reach its first element.
        ComponentResult connectionSet = this.set;
        ComponentResult componentResult = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(productSpecificPricesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(componentResult, "it");
        // Shop and product ids are read from the view model when apply runs, not when the mapper
        // is built, so the values current at that moment are used.
        return productSpecificPricesViewModel.repository.loadSpecificPrices(((DbConnection) connectionSet.first).id, productSpecificPricesViewModel.shopId, productSpecificPricesViewModel.productId, componentResult);
    }
}
