/*
 * Loads the connection's shop groups, each with its shops, as a Single. The resulting list is
 * paired with the same connection set that asked for it, so the next step gets both together.
 */
package unnamed;

import com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel.ShopSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * First step of the shop selector dialog's load: the shop groups of the connection, each with its
 * shops, loaded from the store; paired with the connection set for ShopSelectorItemsMapper.
 */
public final class ShopsRequestMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>,
        Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<ComponentResult<DbShopGroup, List<DbShop>>>>>> {
    public final ShopSelectorViewModel viewModel;

    public ShopsRequestMapper(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<ComponentResult<DbShopGroup, List<DbShop>>>>> apply(
            final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // map runs only on success. An error from loadShopGroups reaches the subscriber unchanged,
        // with no pair built.
        return this.viewModel.shopsRepository.loadShopGroups(set).map(
                new Function<List<ComponentResult<DbShopGroup, List<DbShop>>>, Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<ComponentResult<DbShopGroup, List<DbShop>>>>>() {
                    @Override
                    public Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<ComponentResult<DbShopGroup, List<DbShop>>>> apply(
                            List<ComponentResult<DbShopGroup, List<DbShop>>> shopGroups) {
                        // set is the parameter captured by this inner function. Each apply call
                        // builds its own function, so each list is paired with the set it was
                        // loaded for.
                        return new Pair<>(set, shopGroups);
                    }
                });
    }
}
