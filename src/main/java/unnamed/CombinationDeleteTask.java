package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;

public final class CombinationDeleteTask implements mfc {
    public final hqc connectionIdHolder;
    public final be result;
    public final ProductCombinationsViewModel viewModel;
    public final long productId;

    public CombinationDeleteTask(hqc connectionIdHolder, be result, ProductCombinationsViewModel productCombinationsViewModel, long productId) {
        this.connectionIdHolder = connectionIdHolder;
        this.result = result;
        this.viewModel = productCombinationsViewModel;
        this.productId = productId;
    }

    @Override
    public final void run() {
        hqc connectionIdHolder = this.connectionIdHolder;
        be result = this.result;
        ProductCombinationsViewModel productCombinationsViewModel = this.viewModel;
        long productId = this.productId;
        tpc.e(connectionIdHolder, "$connectionId");
        tpc.e(result, "$result");
        tpc.e(productCombinationsViewModel, "this$0");
        // The connection id is read from the holder when the task runs, not when it is built, and
        // may be null.
        String connectionId = (String) connectionIdHolder.p;
        if (connectionId != null) {
            productCombinationsViewModel.editCombinationRepository.updateCombinations(connectionId, productId, false);
        }
        // Success is posted even when the id was null and no update ran.
        result.k(new Result2.Success<>(new Object(), null, 2));
    }
}
