/*
 * Saves a batch of downloaded features and their product links to the database, then records a
 * feature count for a connection. run gets the feature repository from the database's DAO factory.
 * It saves each record with FeatureWithValuesSaveTask inside the repository database's
 * transaction, then inserts every product-feature row. Last, it updates the product-edit count
 * with the connection id, timestamp and count.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeature;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseFeatureWriter implements Runnable {

    public final AppDatabase database;
    public final List features;
    public final List productFeatures;
    public final String connectionId;
    public final long timestamp;
    public final int count;

    public DatabaseFeatureWriter(AppDatabase appDatabase, List featureList, List productFeatureList, String connection, long time, int countValue) {
        this.database = appDatabase;
        this.features = featureList;
        this.productFeatures = productFeatureList;
        this.connectionId = connection;
        this.timestamp = time;
        this.count = countValue;
    }

    @Override
    public final void run() {
        AppDatabase appDatabase = this.database;
        Iterable featureItems = this.features;
        List productFeatureList = this.productFeatures;
        String connection = this.connectionId;
        long time = this.timestamp;
        int countValue = this.count;
        // Each captured object value is null-checked before any write, so a null database, list or
        // connection id throws before anything is saved.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_with");
        Intrinsics.checkNotNullParameter(featureItems, "$features");
        Intrinsics.checkNotNullParameter(productFeatureList, "$productFeatures");
        Intrinsics.checkNotNullParameter(connection, "$connectionId");
        FeatureRepository repository = (FeatureRepository) appDatabase.getDaoFactory().featureRepository.getValue();
        Intrinsics.checkNotNullParameter(featureItems, "items");
        // Each DownloadRecord is one feature with its three related lists, saved in its own transaction
        // rather than one for the batch.
        for (DownloadRecord item : (Iterable<DownloadRecord>) featureItems) {
            Intrinsics.checkNotNullParameter(item, "item");
            DbFeature feature = (DbFeature) item.first;
            List secondItems = (List) item.second;
            List thirdItems = (List) item.third;
            List fourthItems = (List) item.fourth;
            AppDatabase repositoryDatabase = repository.database;
            repositoryDatabase.runInTransaction(new FeatureWithValuesSaveTask(repositoryDatabase, feature, secondItems, thirdItems, fourthItems));
        }
        // These two writes run only after the loop has saved every feature and are not part of
        // those transactions. An exception from any feature save skips both the link insert and
        // the count update.
        appDatabase.getProductFeatureDao().insertAll(productFeatureList);
        appDatabase.getProductEditDao().updateFeaturesCount(connection, time, countValue);
    }
}
