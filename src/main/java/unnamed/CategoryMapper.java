package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Step of the basic tab's load: the stored draft of the product for the connection and shop, in the view
 * model's language, followed on every change.
 */
public final class CategoryMapper implements Function<Pair<ConnectionSet, Long>, Flowable<BundleWrapper<ProductDefaults>>> {
    public final ProductEditBasicViewModel viewModel;

    public CategoryMapper(ProductEditBasicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Flowable<BundleWrapper<ProductDefaults>> apply(Pair<ConnectionSet, Long> setAndShop) {
        return viewModel.repository.observeProductEditBasic(((DbConnection) setAndShop.getFirst().first).id,
                setAndShop.getSecond(), viewModel.productId, viewModel.languageId);
    }
}
