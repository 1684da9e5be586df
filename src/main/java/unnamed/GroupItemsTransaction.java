package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroup;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;
import java.util.List;

/**
 * Inserts customer groups with their names per language (run in one transaction by
 * GroupItemsUpdater). Rows with the same keys are replaced.
 */
public final class GroupItemsTransaction implements Runnable {
    public final List<ComponentResult<DbGroup, List<DbGroupToLanguage>>> groups;
    public final AppDatabase database;

    @SuppressWarnings("unchecked")
    public GroupItemsTransaction(List groups, AppDatabase database) {
        this.groups = groups;
        this.database = database;
    }

    @Override
    public void run() {
        for (ComponentResult<DbGroup, List<DbGroupToLanguage>> group : groups) {
            database.groupDao().insertGroup(group.first);
            database.groupToLanguageDaoBase().insertAll(group.second);
        }
    }
}
