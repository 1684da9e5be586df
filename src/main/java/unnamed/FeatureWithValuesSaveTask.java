/*
 * Persists one feature together with its related rows as a Runnable, so the whole save can be
 * handed to an executor or a transaction runner. The feature row is inserted first, then its
 * language links, then its shop rows through FeatureShopRows, and last each feature value with its
 * languages. The values are written through the database held by the DaoFactory's feature-value
 * live data, each inside its own runInTransaction call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeature;
import com.melvirix.databaseSchema.entities.DbFeatureValue;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureWithValuesSaveTask implements Runnable {
    public final DbFeature feature;
    public final List languages;
    public final List shops;
    public final List featureValues;
    public final AppDatabase database;

    public FeatureWithValuesSaveTask(AppDatabase database, DbFeature feature,
                     List languages, List shops, List featureValues) {
        this.database = database;
        this.feature = feature;
        this.languages = languages;
        this.shops = shops;
        this.featureValues = featureValues;
    }

    @Override
    public final void run() {
        AppDatabase database = this.database;
        DbFeature feature = this.feature;
        List languages = this.languages;
        List shops = this.shops;
        Iterable featureValues = this.featureValues;

        Intrinsics.checkNotNullParameter(database, "$this_with");
        Intrinsics.checkNotNullParameter(feature, "$feature");
        Intrinsics.checkNotNullParameter(languages, "$languages");
        Intrinsics.checkNotNullParameter(shops, "$shops");
        Intrinsics.checkNotNullParameter(featureValues, "$featureValues");

        database.featureDao().insert(feature);
        database.featureToLanguageDao().insertAndReturnIdsList(languages);
        FeatureShopRows.insertAll(database, shops);

        FeatureValueHolder value = (FeatureValueHolder) database.getDaoFactory().featureValueLiveData.getValue();
        // Throws NullPointerException if the live data holds no value yet, and by then the
        // feature, language and shop rows are already inserted.
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(featureValues, "items");
        Iterator<ComponentResult> it = ((Iterable<ComponentResult>) featureValues).iterator();
        while (it.hasNext()) {
            ComponentResult item = it.next();
            Intrinsics.checkNotNullParameter(item, "item");

            // Each item pairs a DbFeatureValue with the list of languages that belong to it.
            DbFeatureValue featureValue = (DbFeatureValue) item.first;
            List langs = (List) item.second;
            AppDatabase database2 = value.database;
            // Each value is saved in a separate transaction, and an exception escaping one of them
            // ends the loop, leaving later items unsaved.
            database2.runInTransaction(new FeatureValueSaveTask(database2, featureValue, langs));
        }
    }
}
