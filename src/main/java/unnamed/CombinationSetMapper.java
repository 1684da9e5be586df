/*
 * Maps each incoming ConnectionSet to a combination load on the bound view model's repository,
 * using the view model's valueId and combination id. The cast and null check on the input run
 * before the repository is reached.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationSetMapper implements ThrowingFunction {
    public final ProductCombinationEditViewModel viewModel;

    public CombinationSetMapper(ProductCombinationEditViewModel productCombinationEditViewModel) {
        this.viewModel = productCombinationEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCombinationEditViewModel productCombinationEditViewModel = this.viewModel;
        // Input that is not a ConnectionSet fails here with ClassCastException; a null input
        // passes the cast and is rejected by the check below.
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productCombinationEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        // getCombinationId() is read on every apply, so each call uses the view model's value at
        // that moment.
        return productCombinationEditViewModel.repository.loadCombination(connectionSet, productCombinationEditViewModel.valueId, productCombinationEditViewModel.getCombinationId());
    }
}
