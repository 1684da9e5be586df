/*
 * RxJava mapping function that, for each incoming ComponentResult, runs the repository's
 * deleteSpecificPrices Completable for the view model's product under the captured connection.
 * When that completes, it emits the same ComponentResult.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel.ProductSpecificPricesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SpecificPricesLoader implements Function {
    public final ProductSpecificPricesViewModel viewModel;
    public final ConnectionSet set;

    public SpecificPricesLoader(ProductSpecificPricesViewModel productSpecificPricesViewModel, ConnectionSet connectionSet) {
        this.viewModel = productSpecificPricesViewModel;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object o) {
        ProductSpecificPricesViewModel viewModel = this.viewModel;
        // The captured ConnectionSet is used as a ComponentResult, and its first element is read
        // as the DbConnection whose id is passed to deleteSpecificPrices.
        ComponentResult set = this.set;
        ComponentResult componentResult = (ComponentResult) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(componentResult, "it");
        ProductSpecificPricesRepository repository = viewModel.repository;
        String connectionId = ((DbConnection) set.first).id;
        long productId = viewModel.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // toSingleDefault emits the original ComponentResult only after the deletion completes, so
        // the value passes through unchanged. A deletion error becomes the Single's error instead.
        return repository.deleteSpecificPrices(connectionId, productId).toSingleDefault(componentResult);
    }
}
