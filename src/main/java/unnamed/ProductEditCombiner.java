/*
 * Reactive mapping step for saving a product edit. It takes a Pair of edit input and connection
 * state holder, saves the holder through the view model's repository, and emits a Pair of the
 * input and the edited product's id once the save completes. The id is read from the holder's
 * DbProductEdit value when apply runs, not after the save finishes.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ProductEditCombiner implements ThrowingFunction {

    /**
     * Source of the repository; it is read on every apply call, so a repository replaced later is
     * picked up.
     */
    public final ProductEditViewModel viewModel;

    public ProductEditCombiner(final ProductEditViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object value) {
        final ProductEditViewModel viewModel = this.viewModel;
        final Pair pair = (Pair) value;
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(pair, "");
        final ProductEditInput input = (ProductEditInput) pair.getFirst();
        final ConnectionStateHolder data = (ConnectionStateHolder) pair.getSecond();
        final ProductEditRepository repository = viewModel.repository;
        Intrinsics.checkNotNullExpressionValue(data, "data");
        // The returned Completable decides when the result is emitted; a save error reaches the
        // Single as onError and no Pair is emitted.
        final Completable saveResult = repository.saveProductEdit(data);
        final Long productId = ((DbProductEdit) data.value).productId;
        // toSingleDefault emits this fixed Pair only after saveResult completes.
        return saveResult.toSingleDefault(new Pair<>(input, productId));
    }
}
