package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * The writer of a feature with its language and shop rows and its values (the database factory's featureRepository; DatabaseFeatureWriter runs FeatureWithValuesSaveTask in its database's transaction).
 */
public final class FeatureRepository {
    public final AppDatabase database;

    public FeatureRepository(AppDatabase database) {
        this.database = database;
    }
}
