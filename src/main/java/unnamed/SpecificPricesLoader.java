package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel.ProductSpecificPricesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;

public final class SpecificPricesLoader implements tfc {
    public final ProductSpecificPricesViewModel viewModel;
    public final ConnectionSet set;

    public SpecificPricesLoader(ProductSpecificPricesViewModel productSpecificPricesViewModel, ConnectionSet connectionSet) {
        this.viewModel = productSpecificPricesViewModel;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object o) {
        ProductSpecificPricesViewModel viewModel = this.viewModel;
        ComponentResult set = this.set;
        ComponentResult componentResult = (ComponentResult) o;
        tpc.e(viewModel, "this$0");
        tpc.e(set, "$set");
        tpc.e(componentResult, "it");
        SpecificPricesRepository repository = viewModel.repository;
        // The set's first element must be a DbConnection. Its id, together with the view model's
        // product id, selects the specific prices to load.
        String connectionId = ((DbConnection) set.first).id;
        long productId = viewModel.productId;
        Objects.requireNonNull(repository);
        tpc.e(connectionId, "connectionId");
        // The task runs through the repository's transaction runner. The incoming result is passed
        // on through t and is not used to build the task.
        return repository.transactionRunner.execute(new SpecificPricesTask(connectionId, productId)).t(componentResult);
    }
}
