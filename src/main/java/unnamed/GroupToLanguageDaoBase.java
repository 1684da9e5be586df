/*
 * Base DAO for DbGroupToLanguage rows; it checks that the database is not null before the
 * superclass gets it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;
import kotlin.jvm.internal.Intrinsics;

public abstract class GroupToLanguageDaoBase extends EntityDao2<DbGroupToLanguage> {

    public GroupToLanguageDaoBase(AppDatabase appDatabase) {
        super(requireDatabase(appDatabase));
    }

    /**
     * The check runs inside the super call's argument, because no statement may come before super
     * in a constructor.
     */
    private static AppDatabase requireDatabase(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        return appDatabase;
    }
}
