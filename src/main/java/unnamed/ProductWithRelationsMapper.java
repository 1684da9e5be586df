package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ProductWithRelationsMapper implements Function {
    public final ProductDetailsViewModel viewModel;

    public ProductWithRelationsMapper(ProductDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductDetailsViewModel viewModel = this.viewModel;
        ProductWithRelations product = (ProductWithRelations) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(product, "product");
        ProductDetailsInteractor interactor = viewModel.interactor;
        // A null interactor throws NullPointerException before any task is built.
        Objects.requireNonNull(interactor);
        Intrinsics.checkNotNullParameter(product, "productWithRelations");
        // Returns whatever the executor returns for the new ProductWithRelationsTask.
        return interactor.executor.execute(new ProductWithRelationsTask(product));
    }
}
