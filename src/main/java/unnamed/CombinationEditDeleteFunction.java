package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

/**
 * The shop step of the combination edit screen's delete: the combination goes from the selected shop (valueId; all
 * shops for none); the single gives the set paired with the product's combinations count that the shop answers.
 */
public final class CombinationEditDeleteFunction implements ThrowingFunction {
    public final ProductCombinationEditViewModel viewModel;

    public CombinationEditDeleteFunction(ProductCombinationEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = (ConnectionSet) obj;
        return viewModel.repository.deleteProductCombination2(set, viewModel.valueId, viewModel.getCombinationId()).map(new PairWithShopIdFunction(set));
    }
}
