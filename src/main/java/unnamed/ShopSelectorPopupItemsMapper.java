package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * ShopSelectorItemsFunction's switchMap for the main screen's shop popup: the selected connection
 * (or the no-connection error) takes its stored group and shop as the chosen ones, then its shop
 * groups with their shops, as the database holds them, become the popup's items; a chosen group or
 * shop that is gone falls back (ShopGroupSelectionConsumer). A connection without a shop tree has
 * no items. Errors come as notifications, so the stream outlives them.
 */
public final class ShopSelectorPopupItemsMapper implements Function<Object, Flowable<Object>> {
    public final ShopSelectorPopupViewModel viewModel;

    public ShopSelectorPopupItemsMapper(ShopSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flowable<Object> apply(Object value) {
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set =
                (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) ((BundleWrapper) value).value;
        return AppUtils.checkConnectionSingle(set).toFlowable()
                .doOnNext(validSet -> {
                    viewModel.selectedShop.first = validSet.third.selectedShopGroupId;
                    viewModel.selectedShop.second = validSet.third.selectedShopId;
                })
                .flatMap(validSet -> validSet.first.showShopTree
                        ? viewModel.shopsRepository.observeShopGroups(true, validSet.first.id)
                                .doOnNext(new ShopGroupSelectionConsumer(viewModel))
                                .map(groups -> viewModel.buildItems((List<ComponentResult<DbShopGroup, List<DbShop>>>) groups))
                        : Flowable.just(Collections.<ShopSelectorItemsAdapter.Item>emptyList()))
                .materialize()
                .map(notification -> (Object) notification);
    }
}
