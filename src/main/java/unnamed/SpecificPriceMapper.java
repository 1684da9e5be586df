/*
 * Maps a Pair of a ConnectionSet and an Integer count to the repository call that saves the view
 * model's pending specific price. It takes the connection id from the set's DbConnection and reads
 * the view model's selected shop id and specificPriceDto at the moment the mapping runs. It
 * returns whatever saveSpecificPrice returns.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceMapper implements ThrowingFunction {
    public final ProductSpecificPriceEditViewModel viewModel;

    public SpecificPriceMapper(ProductSpecificPriceEditViewModel productSpecificPriceEditViewModel) {
        this.viewModel = productSpecificPriceEditViewModel;
    }

    @Override
    public final Object apply(Object o) {
        ProductSpecificPriceEditViewModel viewModel = this.viewModel;
        Pair pair2 = (Pair) o;
        ConnectionSet first = (ConnectionSet) pair2.getFirst();
        Integer count = (Integer) pair2.getSecond();
        SpecificPriceRepository repository = viewModel.repository;
        String connectionId = ((DbConnection) first.first).id;
        // Long rather than long, so no shop being selected reaches the repository as null.
        Long shopId = viewModel.selectedShopId;
        ProductSpecificPriceSaveDto specificPriceDto = viewModel.specificPriceDto;
        // If specificPriceDto was never assigned, Kotlin's uninitialized-property exception is
        // thrown. That call always throws, so the following throw null only satisfies Java's flow
        // rules.
        if (specificPriceDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        return repository.saveSpecificPrice(connectionId, specificPriceDto, count, shopId);
    }
}
