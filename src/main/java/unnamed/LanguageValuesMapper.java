/*
 * Maps a pair of connection set and shop id to a Single that fetches product language values. The
 * shop id is unboxed with a not-null check, and the request is built from it plus two timestamps
 * held by the view model. The request then goes through the repository's flatMap step, and the
 * response is mapped with the connection set. No fetch happens until the Single is subscribed.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class LanguageValuesMapper implements ThrowingFunction {
    public final ProductEditViewModel viewModel;

    public LanguageValuesMapper(ProductEditViewModel productEditViewModel) {
        this.viewModel = productEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditViewModel productEditViewModel = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(productEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$shopId");
        ConnectionSet connectionSet = (ConnectionSet) pair.getFirst();
        Long shopIdValue = (Long) pair.getSecond();
        ProductEditRepository productEditRepository = productEditViewModel.repository;
        // A null set or shop id fails here, before any request is built.
        long shopId = StringUtils2.unboxNotNull(connectionSet, "set", shopIdValue, "shopId");
        long createdTimestamp = productEditViewModel.createdTimestamp;
        long updatedTimestamp = productEditViewModel.updatedTimestamp;
        Objects.requireNonNull(productEditRepository);
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        GetProductLanguageValuesRequest getProductLanguageValuesRequest = new GetProductLanguageValuesRequest(shopId, createdTimestamp, updatedTimestamp);
        // Single.just creates the request object right now. ProductLanguageValuesFlatMap receives
        // it together with the repository and set, and its result is then mapped with the set and
        // createdTimestamp.
        Single single = Single.just(getProductLanguageValuesRequest).flatMap(new ProductLanguageValuesFlatMap(productEditRepository, connectionSet)).map(new ResponseToDbMapper(connectionSet, createdTimestamp));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            GetProductLanguageValuesRequest(shopId, productId, languageId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) {\n                    getProductLanguageValues(request)\n                }\n            }\n            .map { response ->\n                response.body()!!.toDbProductEditLanguageValues(set.first.id, productId)\n            }");
        return single;
    }
}
