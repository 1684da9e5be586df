/*
 * Supplies the product options data operations. Each load, query and save call builds a new
 * ProductOptionsStorage from the two mediators and delegates to it, while the connection check
 * goes to a static storage method. applyOptionsUpdate merges a partial ProductOption into a stored
 * DbProductOptionsToShop row.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbProductOptionsToShop;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class ProductOptionsRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    /**
     * Patches the row in place and returns the same row. A null field in the option leaves the
     * stored value unchanged, so an option carrying only showPrice=false changes just showPrice.
     * The row must be non-null as soon as any field is applied, and a null row is returned
     * unchanged only when every field is null.
     */
    public static final DbProductOptionsToShop applyOptionsUpdate(DbProductOptionsToShop dbProductOptionsToShop, ProductOption productOption) {
        String visibility = productOption.getVisibility();
        if (visibility != null) {
            Objects.requireNonNull(dbProductOptionsToShop);
            Intrinsics.checkNotNullParameter(visibility, "<set-?>");
            dbProductOptionsToShop.visibility = visibility;
        }
        Boolean availableForOrder = productOption.getAvailableForOrder();
        // Unboxing happens only after the null test, so an absent Boolean never throws here.
        if (availableForOrder != null) {
            dbProductOptionsToShop.availableForOrder = availableForOrder.booleanValue();
        }
        Boolean showPrice = productOption.getShowPrice();
        if (showPrice != null) {
            dbProductOptionsToShop.showPrice = showPrice.booleanValue();
        }
        Boolean onlineOnly = productOption.getOnlineOnly();
        if (onlineOnly != null) {
            dbProductOptionsToShop.onlineOnly = onlineOnly.booleanValue();
        }
        String condition = productOption.getCondition();
        if (condition != null) {
            Objects.requireNonNull(dbProductOptionsToShop);
            Intrinsics.checkNotNullParameter(condition, "<set-?>");
            dbProductOptionsToShop.condition = condition;
        }
        Boolean showCondition = productOption.getShowCondition();
        if (showCondition != null) {
            dbProductOptionsToShop.showCondition = showCondition.booleanValue();
        }
        return dbProductOptionsToShop;
    }

    /**
     * Both mediators are required, so a null for either fails here rather than later inside a
     * storage call.
     */
    public ProductOptionsRepository(RestCallWithTokenRetry restCallWithTokenRetry, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restCallWithTokenRetry;
        this.databaseMediator = databaseMediator;
    }


    /** The current connection, checked (as the other repositories of the editor do). */
    public final Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> checkConnection() {
        // Unlike the other calls, this one uses neither mediator of this repository.
        return ProductOptionsStorage.checkConnection();
    }

    /** Loads the product's options from the shop (all its shops and languages) in place of the stored ones. */
    public final Completable loadOptions(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId) {
        // A new storage is made for each call, so this repository keeps no state between calls
        // beyond the two mediators.
        return new ProductOptionsStorage(restClientMediator, databaseMediator).loadOptions(set, productId);
    }

    /** The stored options of the product in the shop and language, as the options screen shows them. */
    public final Single<ProductEditOptions> queryOptions(String connectionId, long shopId, long languageId, long productId) {
        return new ProductOptionsStorage(restClientMediator, databaseMediator).queryOptions(connectionId, shopId, languageId, productId);
    }

    /** Sends the edits to the shop (save_product_options), then applies them to the stored options. */
    public final Completable saveOptions(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, ProductOptionsDto dto) {
        return new ProductOptionsStorage(restClientMediator, databaseMediator).saveOptions(set, dto);
    }
}
