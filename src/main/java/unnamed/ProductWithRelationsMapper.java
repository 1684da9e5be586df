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
        DownloadRecord product = (DownloadRecord) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(product, "product");
        ProductDetailsRepository repository = viewModel.repository;
        // A null repository throws NullPointerException before anything is stored.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(product, "productWithRelations");
        // The loaded product is stored; the details screen observes it from the database.
        return repository.saveProductDetails(product);
    }
}
