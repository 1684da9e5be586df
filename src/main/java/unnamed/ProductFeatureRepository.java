/*
 * Moves a product's features between the store server and the local database. Fetching builds a
 * GetProductFeaturesRequest lazily, runs it through ProductFeaturesFlatMap with this repository
 * and the connection set, then maps the reply with ProductFeatureResponseMapper. The mapped result
 * has the same nested ConnectionSet type that saveProductFeatures accepts, so it can be passed
 * straight in. Saving wraps the data in a ProductFeatureInsertTask and hands it to the database
 * mediator's modify.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbFeature;
import com.melvirix.databaseSchema.entities.DbFeatureToLanguage;
import com.melvirix.databaseSchema.entities.DbFeatureToShop;
import com.melvirix.databaseSchema.entities.DbFeatureValue;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableToSingle;

public final class ProductFeatureRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public ProductFeatureRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Completable saveProductFeatures(String connectionId, long productId, ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer> data, boolean clearExistingData) {
        // The task takes the clear flag first, unlike this method's own parameter order.
        return this.databaseMediator.modify(new ProductFeatureInsertTask(clearExistingData, connectionId, productId, data));
    }

    // Requests the product's features from the store server and maps the response.
    public final Single<ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer>> fetchProductFeatures(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long productId) {
        // The request object is created only at subscription, and a new one is made for each
        // subscriber.
        Callable callable = () -> new GetProductFeaturesRequest(productId);
        Single single = new SingleFromCallable<>(callable)
                .flatMap(new ProductFeaturesFlatMap(this, connectionSet))
                .map(new ProductFeatureResponseMapper(connectionSet, productId));
        return single;
    }
}
