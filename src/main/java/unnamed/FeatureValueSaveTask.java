/*
 * Runnable that stores one feature value and then its language rows, using the DAOs of the
 * captured AppDatabase.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValue;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureValueSaveTask implements Runnable {
    public final AppDatabase database;
    public final DbFeatureValue featureValue;
    public final List languages;

    public FeatureValueSaveTask(AppDatabase appDatabase, DbFeatureValue dbFeatureValue, List list) {
        this.database = appDatabase;
        this.featureValue = dbFeatureValue;
        this.languages = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppDatabase appDatabase = this.database;
        DbFeatureValue dbFeatureValue = this.featureValue;
        List list = this.languages;
        // Each check throws on a null captured value before anything is written.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_with");
        Intrinsics.checkNotNullParameter(dbFeatureValue, "$featureValue");
        Intrinsics.checkNotNullParameter(list, "$languages");
        // The value row is inserted before its language rows, and nothing here wraps the two
        // inserts in a transaction, so a failing insertAll leaves the value row in place unless
        // the caller supplies one.
        appDatabase.featureValueDao().insertOne(dbFeatureValue);
        appDatabase.featureValueToLanguageDao().insertAll(list);
    }
}
