package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * The writer of a feature value with its language rows (the database factory's featureValueLiveData; FeatureWithValuesSaveTask runs FeatureValueSaveTask in its database's transaction).
 */
public final class FeatureValueHolder {
    public final AppDatabase database;

    public FeatureValueHolder(AppDatabase database) {
        this.database = database;
    }
}
