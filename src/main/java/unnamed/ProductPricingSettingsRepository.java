package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductPricingSettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductPricingSettingsToShopDto;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import retrofit2.Response;

/**
 * A product's pricing settings (product editing). Components builds it once (a kotlin Lazy); ProductPricingSettingsEditViewModel reads it from Components.pricingSettingsRepository.
 */
public final class ProductPricingSettingsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ProductPricingSettingsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The selected connection of the app, or the error the screens show when none is selected or
     * it is not usable (the pricing screen's refresh starts with it).
     */
    public final Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> checkConnection() {
        return Single.defer(() -> AppUtils.checkConnectionSingle(
                AppComponentHolder.component.getComponents().getConnectionManager().getCurrentConnectionSet()));
    }

    /**
     * Loads the product's pricing settings from the shop (call_function get_product_pricing_settings)
     * and stores them in place of the stored ones of the product: one row per shop of the answer.
     */
    public final Completable loadPricingSettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        Single<Response<GetProductPricingSettingsResponse>> call = Single.fromCallable(() -> new GetProductPricingSettingsRequest(productId))
                .flatMap(new RequestTotalsMapper(this, set));
        return call.flatMapCompletable(response -> {
            List<DbProductPricingSettingsToShop> rows = (List<DbProductPricingSettingsToShop>)
                    new ProductPricingSettingsMapper(set, productId, shopId).apply(response);
            return storePricingSettings(set.first.id, productId, rows);
        });
    }

    /** Puts the rows in place of the stored pricing settings of the product, in one transaction. */
    public final Completable storePricingSettings(String connectionId, long productId, List<DbProductPricingSettingsToShop> rows) {
        return databaseMediator.modify(database -> new CompletableFromCallable(() -> {
            database.runInTransaction(() -> {
                ProductPricingSettingsToShopDao dao = database.productPricingSettingsToShopDao();
                dao.deleteAll(dao.getAllSettings(connectionId, productId));
                dao.insertAll(rows);
            });
            return Unit.INSTANCE;
        }));
    }

    /**
     * Sends the edited settings to the shop (call_function save_product_pricing_settings), then
     * writes them onto the stored rows of the product.
     */
    public final Completable savePricingSettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            long productId, ProductPricingSettingsDto dto) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(dto, "dto");
        return Single.fromCallable(new ProductPricingCallable(productId, dto))
                .flatMap(new SavePricingSettingsFunction(this, set))
                .ignoreElement()
                .andThen(databaseMediator.modify(new ProductPricingSaveAction(dto, true, set.first.id, productId)));
    }
}
