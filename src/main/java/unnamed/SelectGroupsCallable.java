/*
 * Keeps a connection id and a language id, and runs the group DAO's name lookup only when call()
 * executes.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Body of ConnectionGroupsQuery: the connection's customer groups with their names in the language.
 */
public final class SelectGroupsCallable implements Callable<List<GroupName>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long languageId;

    public SelectGroupsCallable(AppDatabase database, String connectionId, long languageId) {
        this.database = database;
        this.connectionId = connectionId;
        this.languageId = languageId;
    }

    @Override
    public List<GroupName> call() {
        // Each call reads the rows afresh. Nothing is cached between calls.
        return database.groupDao().findGroupNames(connectionId, languageId);
    }
}
