package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.viewModel.ProductCombinationsGeneratorViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * For a connection set, builds a single that requests generated combinations for the product and
 * maps the response with that set.
 */
public final class GenerateCombinationsMapper implements ThrowingFunction {
    public final ProductCombinationsGeneratorViewModel viewModel;
    public final List attributes;

    @Override
    public final Object apply(Object value) {
        ProductCombinationsGeneratorViewModel viewModel = this.viewModel;
        List attributes = this.attributes;
        ConnectionSet set = (ConnectionSet) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(attributes, "$attributes");
        Intrinsics.checkNotNullParameter(set, "set");
        CombinationsRepository repository = viewModel.repository;
        Long editingId = viewModel.editingId;
        // A null editingId is sent as shop id -1. For example, editingId 12 sends 12, and no
        // editing id sends -1.
        long shopId = editingId == null ? -1L : editingId.longValue();
        long productId = viewModel.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "connectionSet");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // Only the first page is requested, with 1 and 20 as page index and size, so at most 20
        // combinations come back.
        GenerateCombinationsRequestCallable requestCallable = new GenerateCombinationsRequestCallable(
                productId,
                shopId,
                attributes,
                1,
                20
        );
        Single singleSource = new SingleFromCallable<>(requestCallable)
                .flatMap(new CallGenerateCombinations(repository, set))
                .map(new ToCombinationsWithRelations(set, productId));
        Intrinsics.checkNotNullExpressionValue(singleSource, "fromCallable {\n            GenerateProductCombinationsRequest(productId, shopId, attributes, pageIndex, pageSize)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) {\n                    generateProductCombinations(request)\n                }\n            }\n            .map { response ->\n                response.body()!!\n                    .toProductCombinationsWithRelations(connectionSet.first.id, productId)\n            }");
        // The response is mapped once more with SourceMapper, bound to the same connection set.
        return singleSource.map(new SourceMapper(set));
    }

    public GenerateCombinationsMapper(ProductCombinationsGeneratorViewModel viewModel, List attributes) {
        this.viewModel = viewModel;
        this.attributes = attributes;
    }
}
