/*
 * Builds an Rx step that deletes the customization field the view model is editing, then passes
 * the same ConnectionSet along. apply reads the repository and field id from the view model. It
 * wraps a DeleteProductCustomizationFieldRequest in a deferred Single and sends it through
 * DeleteCustomizationFieldFlatMap. It then drops the response and emits the original set on
 * completion. The field id must be set before apply runs.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class DeleteCustomizationFieldFunction implements ThrowingFunction {
    public final ProductCustomizationFieldEditViewModel viewModel;

    public DeleteCustomizationFieldFunction(ProductCustomizationFieldEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        final ProductCustomizationFieldEditViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");

        CustomizationFieldRepository restClientMediator = viewModel.repository;
        Long fieldId = viewModel.getCustomizationFieldId();
        // A null field id throws here, before any request is built.
        Intrinsics.checkNotNull(fieldId);
        final long longValue = fieldId;
        Objects.requireNonNull(restClientMediator);
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");

        // The request is created lazily, only when the returned chain is subscribed, so the id
        // captured above is what gets deleted.
        Callable callable = () -> new DeleteProductCustomizationFieldRequest(longValue);
        Single deleteSingle = new SingleFromCallable<>(callable).flatMap(new DeleteCustomizationFieldFlatMap(restClientMediator, connectionSet));
        // Turning the Single into a Completable discards the server's response value; only success
        // or error is kept.
        Completable completable = new CompletableFromSingle<>(deleteSingle);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n            DeleteProductCustomizationFieldRequest(customizationFieldId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) {\n                    deleteProductCustomizationFiled(request)\n                }\n            }\n            .ignoreElement()");
        // On success the caller gets back the same connectionSet it passed in, so further calls
        // can be chained on that connection.
        return completable.toSingleDefault(connectionSet);
    }
}
