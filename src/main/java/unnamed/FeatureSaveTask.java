/*
 * Saves one product feature for a connection and product, in sequence on the calling thread. It
 * updates the product's feature count with the given position. When featureValueId is positive, it
 * deletes that value's custom values and the product-feature rows that use it. It then inserts a
 * product-feature row for the feature id. If custom values are present, it also inserts a feature
 * value row and one language row per custom value.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValue;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FeatureSaveTask implements Runnable {
    public final AppDatabase database;
    public final String connectionId;
    public final long productId;
    public final int position;
    public final long featureValueId;
    public final ProductFeatureSaveDto feature;
    public final long timestamp;

    @Override
    public final void run() {
        database.getProductEditDao().updateFeaturesCount(connectionId, productId, position);
        // A zero or negative id skips both deletions, so no previous value is removed.
        if (featureValueId > 0L) {
            database.featureValueDao().deleteCustomValues(connectionId, featureValueId);
            database.getProductFeatureDao().deleteByFeatureValue(connectionId, productId, featureValueId);
        }

        ProductFeatureDao productFeatureDao = this.database.getProductFeatureDao();
        Long featureIdValue = this.feature.getFeatureId();
        // Unboxing throws NullPointerException if the DTO has no feature id, before any insert is
        // made.
        long featureId = featureIdValue.longValue();
        productFeatureDao.insert(new DbProductFeature(connectionId, productId, featureId, timestamp, false, 0L, 32));
        Iterable customValues = this.feature.getCustomValues();
        // A null list skips the feature value row as well as the language rows, leaving only the
        // product-feature insert.
        if (customValues != null) {
            FeatureValueDao featureValueDao = this.database.featureValueDao();
            Long customFeatureIdValue = this.feature.getFeatureId();
            long customFeatureId = customFeatureIdValue.longValue();
            featureValueDao.insertOne(new DbFeatureValue(connectionId, customFeatureId, timestamp, true, 0L, 16));
            FeatureValueToLanguageDao languageDao = this.database.featureValueToLanguageDao();
            // Pre-sizes the list to the collection's size when the Iterable is a Collection,
            // otherwise to 10.
            List<DbFeatureValueToLanguage> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customValues, 10));

            for (ProductFeatureToLanguageDto it : (Iterable<ProductFeatureToLanguageDto>) customValues) {
                destination.add(new DbFeatureValueToLanguage(connectionId, timestamp, it.getLanguageId(), it.getValue(), 0L, 16));
            }

            // The language rows are written in one batch after the loop, not one per value.
            languageDao.insertAll(destination);
        }
    }

    public FeatureSaveTask(AppDatabase database, String connectionId, long productId, int position, long featureValueId, ProductFeatureSaveDto feature, long timestamp) {
        this.database = database;
        this.connectionId = connectionId;
        this.productId = productId;
        this.position = position;
        this.featureValueId = featureValueId;
        this.feature = feature;
        this.timestamp = timestamp;
    }
}
