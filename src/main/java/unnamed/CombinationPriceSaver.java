/*
 * Builds, for one connection set, a chain that saves the view model's current combination on the
 * store server and emits its final price paired with that set. The request is created lazily
 * inside fromCallable and sent by the repository's flatMap step. The response is then reduced to
 * its final price, and PriceWithSetMapper attaches the set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.viewModel.ProductCombinationEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CombinationPriceSaver implements ThrowingFunction {
    public final ProductCombinationEditViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ProductCombinationEditViewModel this$0 = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        ProductCombinationRepository productCombinationRepository = this$0.repository;
        CombinationDto combinationDto = this$0.combinationDto;
        // combinationDto must be assigned on the view model before apply runs; otherwise an
        // uninitialized-property exception is thrown instead of the chain being built.
        if (combinationDto != null) {
            Objects.requireNonNull(productCombinationRepository);
            Intrinsics.checkNotNullParameter(set, "connectionSet");
            Intrinsics.checkNotNullParameter(combinationDto, "dto");
            Single finalPrice = new SingleFromCallable(new SaveCombinationRequestCallable(combinationDto)).flatMap(new SaveProductCombinationFlatMap(productCombinationRepository, set)).map(FinalPriceMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(finalPrice, "fromCallable {\n            SaveProductCombinationRequest(dto)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { saveCombination(request) }\n            }\n            .map { response ->\n                response.body()!!.finalPrice\n            }");
            // Only the Single is returned here; nothing is sent until it is subscribed.
            return finalPrice.map(new PriceWithSetMapper(set));
        }
        Intrinsics.throwUninitializedPropertyAccessException("combinationDto");
        throw null;
    }

    public CombinationPriceSaver(ProductCombinationEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
