package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;

import java.util.List;
import io.reactivex.functions.Function;

/**
 * Maps each emitted list to whatever dispatching an InsertCombinationsAction for it through the
 * view model repository's dispatcher returns (its database mediator's modify: the insert as a Completable).
 */
public final class SpecificPriceListMapper implements Function {
    public final ProductSpecificPriceEditViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        ProductSpecificPriceEditViewModel editViewModel = viewModel;
        // Input that is not a List fails here with ClassCastException.
        List list = (List) input;
        SpecificPriceRepository specificPriceRepository = editViewModel.repository;
        return specificPriceRepository.databaseMediator.modify(new InsertCombinationsAction(list));
    }

    public SpecificPriceListMapper(ProductSpecificPriceEditViewModel productSpecificPriceEditViewModel) {
        this.viewModel = productSpecificPriceEditViewModel;
    }
}
