/*
 * Serves as a stream mapping step. apply receives a connection set and reads the view model's
 * repository and options DTO. It returns a Single, built from the repository's save Completable,
 * that emits the same set once saving completes.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

// Saves the edited options for the given connection set and then emits that set.
public final class SaveProductOptionsFunction implements ThrowingFunction {
    public final ProductOptionsEditViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ProductOptionsEditViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        ProductOptionsRepository repository = viewModel.repository;
        ProductOptionsDto optionsDto = viewModel.optionsDto;
        // An options DTO that was never assigned throws Kotlin's uninitialized-property exception;
        // the throw null after it is never reached.
        if (optionsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
            throw null;
        }
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "connectionSet");
        Intrinsics.checkNotNullParameter(optionsDto, "dto");
        Completable completion = repository.saveOptions(set, optionsDto);
        // The long string is only the message used if saveOptions returned null.
        Intrinsics.checkNotNullExpressionValue(completion,
                "fromCallable {\n            SaveProductOptionsRequest(dto)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { saveProductOptions(request) }\n            }\n            .ignoreElement()");
        // toSingleDefault passes the input set downstream unchanged after completion, and an error
        // from the save becomes the Single's error.
        return completion.toSingleDefault(set);
    }

    public SaveProductOptionsFunction(ProductOptionsEditViewModel productOptionsEditViewModel) {
        this.viewModel = productOptionsEditViewModel;
    }
}
