/*
 * Maps a connection set to the request that generates product combinations for the captured
 * attributes. It reads the repository, shop id and product id from the view model at apply time,
 * so it sees later changes to those fields. It returns the repository's Single, with each result
 * passed through a SourceMapper built from the same set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.generate.viewModel.ProductCombinationsGeneratorViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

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
        ProductCombinationsRepository repository = viewModel.repository;
        Long shopId = viewModel.shopId;
        // A null product id is sent as -1 instead of failing on unboxing.
        long productId = viewModel.productId == null ? -1L : viewModel.productId.longValue();
        // A null repository throws here, before any request is built.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "connectionSet");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Single singleSource = repository.generateProductCombinations(set, shopId, productId, attributes, 1, 20);
        return singleSource.map(new SourceMapper(set));
    }

    public GenerateCombinationsMapper(ProductCombinationsGeneratorViewModel viewModel, List attributes) {
        this.viewModel = viewModel;
        this.attributes = attributes;
    }
}
