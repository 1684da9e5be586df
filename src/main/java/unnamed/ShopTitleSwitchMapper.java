package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The shop title's switchMap: the selected set checked (no or lost connection is an error), then its title
 * as its stored shops change: the chosen shop's name, else the chosen group's, else the connection's name;
 * with whether the connection shows its shop tree (the shop selector), as notifications.
 */
public final class ShopTitleSwitchMapper implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        Flowable<Notification<Pair<String, Boolean>>>> {
    public final ShopSelectorViewModel viewModel;

    public ShopTitleSwitchMapper(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Flowable<Notification<Pair<String, Boolean>>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected) {
        return AppUtils.checkConnectionSingle(selected.value).toFlowable()
                .flatMap(set -> viewModel.shopsRepository.observeShopGroups(true, set.first.id)
                        .map(groups -> new Pair<>(title(set, groups), set.first.showShopTree)))
                .materialize();
    }

    static String title(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            List<ComponentResult<DbShopGroup, List<DbShop>>> groups) {
        DbConnectionState state = set.third;
        for (ComponentResult<DbShopGroup, List<DbShop>> group : groups) {
            for (DbShop shop : group.second) {
                if (state.selectedShopId != null && shop.shopId == state.selectedShopId) {
                    return shop.name;
                }
            }
        }
        if (state.selectedShopId == null) {
            for (ComponentResult<DbShopGroup, List<DbShop>> group : groups) {
                if (group.first.shopGroupId == state.selectedShopGroupId) {
                    return group.first.name;
                }
            }
        }
        return set.second.getConnectionName();
    }
}
