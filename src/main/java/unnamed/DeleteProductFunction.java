/*
 * Rx function that turns a ConnectionSet into a delete of the view model's current product. It
 * builds a DeleteProductRequest lazily and routes it through StoreRequestMapper with the
 * repository and set. It then discards the response and emits the same set once the call
 * completes.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class DeleteProductFunction implements ThrowingFunction {
    public final ProductEditViewModel viewModel;

    public DeleteProductFunction(ProductEditViewModel productEditViewModel) {
        this.viewModel = productEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(set, "set");
        ProductEditRepository productEditRepository = viewModel.repository;
        Long l = viewModel.shopId;
        // A missing shop id is sent as -1.
        long longValue = l == null ? -1 : l.longValue();
        long j = viewModel.productId;
        Objects.requireNonNull(productEditRepository);
        Intrinsics.checkNotNullParameter(set, "set");
        // The ids are captured now, at apply time. The request itself is built only when the
        // result is subscribed.
        Callable callable = () -> new DeleteProductRequest(longValue, j);
        // StoreRequestMapper receives each request together with the repository and the connection
        // set.
        Single single = new SingleFromCallable<>(callable).flatMap(new StoreRequestMapper(productEditRepository, set));
        // Wrapping the Single as a Completable drops the response value and keeps only completion
        // or error.
        Completable completable = new CompletableFromSingle<>(single);
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n            DeleteProductRequest(shopId, productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { deleteProduct(request) }\n            }\n            .ignoreElement()");
        // On success the input set is emitted; an error from the request passes through unchanged.
        return completable.toSingleDefault(set);
    }
}
