package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import com.melvirix.databaseSchema.entities.DbProductEdit;

public final class ProductEditCombiner implements ThrowingFunction {

    public final ProductEditViewModel viewModel;

    public ProductEditCombiner(final ProductEditViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object value) {
        final ProductEditViewModel viewModel = this.viewModel;
        final Pair2 pair = (Pair2) value;
        Intrinsics.e(viewModel, "");
        Intrinsics.e(pair, "");
        final ProductEditInput input = (ProductEditInput) pair.first;
        final ConnectionStateHolder data = (ConnectionStateHolder) pair.second;
        final ProductRepository repository = viewModel.repository;
        Intrinsics.d(data, "data");
        final CartsSingle saveResult = repository.saveProductEdit(data);
        final Long productId = ((DbProductEdit) data.value).productId;
        return saveResult.toSingleDefault(new Pair2<>(input, productId));
    }
}
