/*
 * Repository for product combinations. The update and save methods pass small function objects to
 * the database mediator's modify and return its Completable, and loadCombination passes a query
 * builder to its query method. deleteProductCombination2 builds a request lazily and flat-maps it
 * through DeleteProductCombinationFlatMap to an Integer. applyCombinationUpdate merges a partial
 * update into a stored row in place.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCombinationRepository {
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    /**
     * Both mediators are required; a null one throws here rather than on first use.
     */
    public ProductCombinationRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Completable updateDeletingStatus(String connectionId, long combinationId, boolean isDeleting) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Only connectionId is null-checked; the three values are captured by
        // UpdateDeletingStatusFn for modify.
        return this.databaseMediator.modify(new UpdateDeletingStatusFn(connectionId, combinationId, isDeleting));
    }

    public final Completable updateCombinationsCount(String connectionId, Long shopId, long productId, long combinationId, int count) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The function object takes the values in another order, shopId first and combinationId
        // last; shopId stays a nullable Long.
        return this.databaseMediator.modify(new UpdateCombinationsCountFn(shopId, connectionId, productId, count, combinationId));
    }

    public final Single<Integer> deleteProductCombination2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, Long shopId, long combinationId) {
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        // ShopIdentifierCallable builds the request from combinationId and shopId only when the
        // Single is subscribed. DeleteProductCombinationFlatMap, given this repository and
        // connectionSet, then supplies the next Single.
        Single single = new SingleFromCallable(new ShopIdentifierCallable(combinationId, shopId)).flatMap(new DeleteProductCombinationFlatMap(this, connectionSet));
        // DeletedCombinationsCountMapper turns the flat-mapped value into the Integer this method
        // returns.
        Single result = single.map(DeletedCombinationsCountMapper.INSTANCE);
        // The long string is only the message for a null result; map never returns null, so the
        // check passes.
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable {\n            DeleteProductCombinationRequest(combinationId, shopId ?: -1)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { deleteProductCombination(request) }\n            }\n            .map { response ->\n                response.body()!!.combinationsCount\n            }");
        return result;
    }

    /**
     * Merges update into the given row in place and returns that same row; finalPrice is always
     * written.
     */
    public static final DbProductCombinationToShop applyCombinationUpdate(String finalPrice, DbProductCombinationToShop dbProductCombinationToShop, CombinationValueDto update) {
        // Each nullable field of update overwrites the row only when present, so a partial update
        // leaves the rest as stored.
        Boolean isDefault = update.getIsDefault();
        if (isDefault != null) {
            dbProductCombinationToShop.isDefault = isDefault.booleanValue();
        }
        Boolean defaultOnCombination = update.getDefaultOnCombination();
        if (defaultOnCombination != null) {
            dbProductCombinationToShop.defaultOnCombination = defaultOnCombination.booleanValue();
        }
        Number quantity = update.getQuantity();
        if (quantity != null) {
            // Numbers are narrowed to the row's types, so a quantity of 12.7 is stored as 12.
            dbProductCombinationToShop.quantity = quantity.intValue();
        }
        Number availableDate = update.getAvailableDate();
        if (availableDate != null) {
            dbProductCombinationToShop.availableDate = availableDate.longValue();
        }
        Number minQuantity = update.getMinQuantity();
        if (minQuantity != null) {
            dbProductCombinationToShop.minQuantity = minQuantity.intValue();
        }
        Number lowStockThreshold = update.getLowStockThreshold();
        if (lowStockThreshold != null) {
            dbProductCombinationToShop.lowStockThreshold = lowStockThreshold.intValue();
        }
        Boolean lowStockAlert = update.getLowStockAlert();
        if (lowStockAlert != null) {
            dbProductCombinationToShop.lowStockAlert = lowStockAlert.booleanValue();
        }
        Number wholesalePrice = update.getWholesalePrice();
        if (wholesalePrice != null) {
            // Prices and impacts become float, which keeps about seven significant digits.
            dbProductCombinationToShop.wholesalePrice = wholesalePrice.floatValue();
        }
        Number priceImpact = update.getPriceImpact();
        if (priceImpact != null) {
            dbProductCombinationToShop.priceImpact = priceImpact.floatValue();
        }
        Number unitPriceImpact = update.getUnitPriceImpact();
        if (unitPriceImpact != null) {
            dbProductCombinationToShop.unitPriceImpact = unitPriceImpact.floatValue();
        }
        Number weightImpact = update.getWeightImpact();
        if (weightImpact != null) {
            dbProductCombinationToShop.weightImpact = weightImpact.floatValue();
        }
        // A null finalPrice throws here, after the fields above have already been written into the
        // row.
        Objects.requireNonNull(dbProductCombinationToShop);
        Intrinsics.checkNotNullParameter(finalPrice, "<set-?>");
        dbProductCombinationToShop.finalPrice = finalPrice;
        return dbProductCombinationToShop;
    }

    /**
     * The combination's stored details in the shop (null or -1: its first stored shop), with the product's images
     * marked selected when the combination shows them.
     */
    public final Single<BundleWrapper<CombinationDetails>> loadCombination(ConnectionSet connectionSet, Long shopId, long combinationId) {
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        // connectionSet.first must be a DbConnection. Its id is read now, when the Single is
        // built, not when it runs.
        String connectionId = ((DbConnection) connectionSet.first).id;
        // fromCallable defers CombinationDetailsQuery, so it runs on each subscription rather than
        // during this call.
        return this.databaseMediator.query(database -> Single.fromCallable(new CombinationDetailsQuery(database, connectionId, shopId, combinationId)));
    }

    /** Writes a saved combination's changes (and the final price the shop answered) into the database. */
    public final Completable saveCombinationToDatabase(String connectionId, CombinationDto dto, long productId, String finalPrice) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // All four values are captured in ProductCombinationSaver for modify.
        return this.databaseMediator.modify(new ProductCombinationSaver(connectionId, dto, productId, finalPrice));
    }
}
