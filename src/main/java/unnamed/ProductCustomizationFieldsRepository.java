/*
 * Loads a product's customization fields from the shop server and mirrors them in the local
 * database. Loading builds a request from the shop and product ids, sends it through the
 * token-retrying REST mediator for the connection set, and maps the response to a count paired
 * with the fields and their language rows. Each database change goes through the database
 * mediator's modify as a Completable built from a callable, so nothing runs until it is
 * subscribed.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductCustomizationFieldsRepository {
    public final RestCallWithTokenRetry restClientMediator;

  public ProductCustomizationFieldsRepository(RestCallWithTokenRetry restCallWithTokenRetry, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restCallWithTokenRetry;
        this.databaseMediator = databaseMediator;
    }

    /**
     * This field is declared after the constructor but is assigned in it, like restClientMediator.
     */
    public final DatabaseMediator databaseMediator;

    public final Single<ComponentResult<Integer, List<ComponentResult<DbProductCustomizationField, List<DbProductCustomizationFieldToLanguage>>>>> loadProductCustomizationFields(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The request is built only on subscription, and it is built again for each new
        // subscriber.
        Callable callable = () -> new GetProductCustomizationFieldsRequest(shopId, productId);
        // CallStoreServerMapper is given this repository and the set to send the request, and
        // CustomizationFieldsResponseMapper uses the set and productId to turn the response into
        // the count and the field list.
        Single map = new SingleFromCallable<>(callable).flatMap(new CallStoreServerMapper(this, set)).map(new CustomizationFieldsResponseMapper(set, productId));
        Intrinsics.checkNotNullExpressionValue(map, "fromCallable {\n            GetProductCustomizationFieldsRequest(shopId, productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getProductCustomizationFields(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductCustomizationFieldsWithCount(set.first.id, productId)\n            }");
        return map;
    }

    /**
     * The product's customization fields as the shop answers them (each field with its language rows), without the
     * count (CustomizationFieldsDataSource, CustomizationFieldsLoader).
     */
    public final Single<List<ComponentResult<DbProductCustomizationField, List<DbProductCustomizationFieldToLanguage>>>> loadCustomizationFields(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId) {
        return loadProductCustomizationFields(set, shopId, productId).map(result -> result.second);
    }

    /** Removes the product's stored customization fields (before the shop's answer is stored in their place). */
    public final Completable deleteCustomizationFields(String connectionId, long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Nothing is deleted until the returned Completable is subscribed.
        return databaseMediator.modify(database -> new CompletableFromCallable(() ->
                database.getProductCustomizationFieldDaoBase().deleteByProductId(connectionId, productId)));
    }

    /**
     * Stores the product's customization fields as the shop answered them: each field takes the place of the stored
     * field of its id (the refresh removed the product's stored fields before: CustomizationFieldsDatabaseCleaner),
     * each language row takes the place of the stored row of its shop, language and field, and the product's options
     * row counts the fields (SaveCustomizationFieldsFunction).
     */
    public final Completable saveCustomizationFields(String connectionId, long productId, List<ComponentResult<DbProductCustomizationField, List<DbProductCustomizationFieldToLanguage>>> fields) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(fields, "fields");
        return databaseMediator.modify(database -> new CompletableFromCallable(() -> {
            // All field inserts, language row writes and the count update run inside a single
            // runInTransaction call.
            database.runInTransaction(() -> {
                for (ComponentResult<DbProductCustomizationField, List<DbProductCustomizationFieldToLanguage>> field : fields) {
                    database.getProductCustomizationFieldDaoBase().insert(field.first);
                    for (DbProductCustomizationFieldToLanguage language : field.second) {
                        // When a stored row has the same connection, shop, language and field id,
                        // its rowId is copied onto the incoming row, so the insert targets that
                        // stored row.
                        DbProductCustomizationFieldToLanguage stored = database.getProductCustomizationFieldToLanguageDao()
                                .findByKeys(connectionId, language.shopId, language.languageId, language.customizationFieldId);
                        // When no row is stored for these keys, the incoming rowId is left as it
                        // is.
                        if (stored != null) {
                            language.rowId = stored.rowId;
                        }
                        // Each row is inserted before the next one is looked up, so a later row
                        // with the same keys finds this one.
                        database.getProductCustomizationFieldToLanguageDao().insertList(java.util.Collections.singletonList(language));
                    }
                }
                // The count is the number of fields in this answer; for example, 3 fields set it
                // to 3 and an empty list sets it to 0.
                database.productOptionsDao().updateCustomizationsCount(connectionId, productId, fields.size());
            });
            // Unit only satisfies the callable, because the Completable discards the value.
            return kotlin.Unit.INSTANCE;
        }));
    }
}
