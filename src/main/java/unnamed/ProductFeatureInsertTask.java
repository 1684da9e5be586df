/*
 * A one-argument function that captures a clear flag, connection id, product id and a nested set
 * of feature data. When invoked with an AppDatabase, it builds a ProductFeatureInsertCallable from
 * the database and those values and returns a Completable over it. The Completable does no work
 * until subscribed, and all writing happens inside the callable.
 * ProductFeatureRepository.saveProductFeatures creates this task and hands it to the database
 * mediator's modify, which supplies the database argument.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeature;
import com.melvirix.databaseSchema.entities.DbFeatureToLanguage;
import com.melvirix.databaseSchema.entities.DbFeatureToShop;
import com.melvirix.databaseSchema.entities.DbFeatureValue;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductFeatureInsertTask extends Lambda implements Function1 {
    public final boolean clearExistingData;
    public final String connectionId;
    public final long productId;
    /**
     * The set holds feature records with their language, shop and value lists, the product feature
     * links, and an Integer. It is passed to the callable without changes.
     */
    public final ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer> data;

    public ProductFeatureInsertTask(boolean clearExistingData, String connectionId, long productId,
            ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer> data) {
        super(1);
        this.clearExistingData = clearExistingData;
        this.connectionId = connectionId;
        this.productId = productId;
        this.data = data;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an AppDatabase, or this cast throws ClassCastException.
        AppDatabase database = (AppDatabase) o;
        boolean clearExistingData = this.clearExistingData;
        String connectionId = this.connectionId;
        long productId = this.productId;
        ConnectionSet<List<DownloadRecord<DbFeature, List<DbFeatureToLanguage>, List<DbFeatureToShop>, List<ComponentResult<DbFeatureValue, List<DbFeatureValueToLanguage>>>>>, List<DbProductFeature>, Integer> data = this.data;
        // Each invoke makes a new callable and Completable, so one task instance can be run more
        // than once.
        ProductFeatureInsertCallable callable = new ProductFeatureInsertCallable(database, clearExistingData, connectionId, productId, data);
        CompletableFromCallable completable = new CompletableFromCallable(callable);
        return completable;
    }
}
