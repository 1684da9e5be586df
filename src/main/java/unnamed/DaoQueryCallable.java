/*
 * Deferred query that, when called, checks the owner's host state, makes sure the database is
 * initialised, and then runs the database query with the three captured strings, returning its
 * result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DaoQueryCallable implements Callable {
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final StoreService owner;

    public DaoQueryCallable(StoreService owner, String first, String second, String third) {
        this.owner = owner;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override
    public final Object call() {
        // This runs before the database is touched, so a failed check stops the query.
        this.owner.host.verifyState();
        StoreDatabase database = this.owner.host.database;
        ModuleContext.ensureInitialized(database);
        return database.query(this.arg1, this.arg2, this.arg3);
    }
}
