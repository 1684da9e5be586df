package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * First step of the description load: pairs the checked connection set with the shop the
 * description is read for (the editor's shop, else the connection's default shop). The pair is
 * what ProductDescriptionLoader takes apart.
 */
public final class ProductDescriptionFetcher implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>>> {
    public final ProductEditDescriptionViewModel viewModel;

    public ProductDescriptionFetcher(ProductEditDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>> apply(
            final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return viewModel.resolveShopId(set).map(new Function<Long, Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>>() {
            @Override
            public Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> apply(Long shopId) {
                return new Pair<>(set, shopId);
            }
        });
    }
}
