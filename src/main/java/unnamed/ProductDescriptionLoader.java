/*
 * Builds a lazy RxJava Single that loads a product description for one shop connection and maps
 * the response into a database entity. The view model's isShortDescription flag picks the short or
 * the full branch. Both branches build the same request from the shop id and the description DTO
 * id, send it through a repository-backed function, and map the response with a mapper bound to
 * the connection set and DTO id.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductDescriptionLoader implements ThrowingFunction {

    public final ProductEditDescriptionViewModel viewModel;

    public ProductDescriptionLoader(ProductEditDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** @return {@link ReactiveSingle} */
    @Override
    public final Object apply(Object it) {
        ProductEditDescriptionViewModel viewModel = this.viewModel;
        // The input must be a Pair of a ConnectionSet and a boxed Long shop id; a different type
        // fails the casts with a ClassCastException.
        Pair pair = (Pair) it;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$shopId");
        ConnectionSet set = (ConnectionSet) pair.getFirst();
        Long shopIdBox = (Long) pair.getSecond();

        Single single;
        // Only the flatMap function and the response mapper differ between the two branches:
        // RequestMapper with ShortDescriptionResponseMapper here, and ProductsRequestFunction with
        // DescriptionResponseMapper below.
        if (viewModel.isShortDescription) {
            ProductsRepository repository = viewModel.descriptionRepository;
            // The boxed shop id is turned into a primitive long through
            // StringUtils2.requireLongValue before the request is built.
            long shopId = StringUtils2.requireLongValue(set, "set", shopIdBox, "shopId");
            long descriptionDtoId = viewModel.getDescriptionDtoId();
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(set, "set");
            // fromCallable defers building the request until the Single is subscribed, so apply
            // itself sends nothing and only assembles the chain.
            Callable<ProductDescriptionEditRequest> callable = () -> new ProductDescriptionEditRequest(shopId, descriptionDtoId);
            Single single1 =
                    new SingleFromCallable(callable).flatMap(new RequestMapper(repository, set));
            ShortDescriptionResponseMapper shortDescriptionResponseMapper =
                    new ShortDescriptionResponseMapper(set, descriptionDtoId);
            single = single1.map(shortDescriptionResponseMapper);
            // The check throws with the quoted Kotlin source as its message if the chain came out
            // null.
            Intrinsics.checkNotNullExpressionValue(single,
                    "fromCallable {\n            GetProductDescriptionEditRequest(shopId, productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getProductShortDescription(request) }\n            }\n            .map { response ->\n                response.body()!!.toDbProductShortDescriptionToLanguage(set.first.id, productId)\n            }");
            return single;
        }
        // Full description branch, reached only when isShortDescription is false.
        ProductsRepository repository2 = viewModel.descriptionRepository;
        long shopId2 = StringUtils2.requireLongValue(set, "set", shopIdBox, "shopId");
        long descriptionDtoId2 = viewModel.getDescriptionDtoId();
        Objects.requireNonNull(repository2);
        Intrinsics.checkNotNullParameter(set, "set");
        Callable<ProductDescriptionEditRequest> callable2 = () -> new ProductDescriptionEditRequest(shopId2, descriptionDtoId2);
        Single single2 =
                new SingleFromCallable(callable2).flatMap(new ProductsRequestFunction(repository2, set));
        DescriptionResponseMapper descriptionResponseMapper =
                new DescriptionResponseMapper(set, descriptionDtoId2);
        single = single2.map(descriptionResponseMapper);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n            GetProductDescriptionEditRequest(shopId, productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getProductDescription(request) }\n            }\n            .map { response ->\n                response.body()!!.toDbProductDescriptionToLanguage(set.first.id, productId)\n            }");
        return single;
    }
}
