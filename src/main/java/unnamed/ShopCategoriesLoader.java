/*
 * Maps a shop id to a stream of that shop's categories. It calls the view model's categoriesLoader
 * with the captured ConnectionSet, the shop id and the view model's productId. It then maps each
 * emitted value through ShopIdAttacher built with the same shop id, so results keep the shop they
 * came from.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ShopCategoriesLoader implements Function {
    public final ProductCategoriesViewModel viewModel;
    public final ConnectionSet set;

    public ShopCategoriesLoader(ProductCategoriesViewModel viewModel, ConnectionSet set) {
        this.viewModel = viewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoriesViewModel viewModel = this.viewModel;
        ConnectionSet set = this.set;
        Long shopId = (Long) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        // A null shop id fails here, before any load starts.
        Intrinsics.checkNotNullParameter(shopId, "shopId");
        return viewModel.categoriesLoader.load(set, shopId, viewModel.productId).map(new ShopIdAttacher(shopId));
    }
}
