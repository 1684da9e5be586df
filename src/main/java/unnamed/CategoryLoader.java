package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbShop;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Step of the basic tab's load: the checked connection set with the shop to show; without a chosen shop
 * the connection's default shop is taken and kept as the view model's shop.
 */
public final class CategoryLoader implements Function<ConnectionSet, Flowable<Pair<ConnectionSet, Long>>> {
    public final ProductEditBasicViewModel viewModel;

    public CategoryLoader(ProductEditBasicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Flowable<Pair<ConnectionSet, Long>> apply(ConnectionSet set) {
        Long shopId = viewModel.shopId;
        Single<Pair<ConnectionSet, Long>> withShop;
        if (shopId == null) {
            withShop = viewModel.shopsRepository.getDefaultShop(((DbConnection) set.first).id).map(new BasicEditShopIdKeeper(viewModel, set));
        } else {
            withShop = Single.just(new Pair<>(set, shopId));
        }
        return withShop.toFlowable();
    }
}
