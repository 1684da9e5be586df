package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * ShopSelectorShopsFetcher's flatMap (the shop popup's pull to refresh): the shop groups the shop sent,
 * with the chosen group and shop kept only where they still exist (ShopGroupSelectionConsumer), as
 * the popup's items.
 */
public final class ShopSelectionHandler implements Function<Object, Single<Object>> {
    public final ShopSelectorPopupViewModel viewModel;

    public ShopSelectionHandler(ShopSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Object> apply(Object value) throws Exception {
        List<ComponentResult<DbShopGroup, List<DbShop>>> groups = (List<ComponentResult<DbShopGroup, List<DbShop>>>) value;
        new ShopGroupSelectionConsumer(viewModel).accept(groups);
        return Single.just(viewModel.buildItems(groups));
    }
}
