package unnamed;

/**
 * Wraps one DatabaseMediator, fixed at construction.
 */
public final class DatabaseMediatorHolder {
    public final DatabaseMediator databaseMediator;

    public DatabaseMediatorHolder(DatabaseMediator databaseMediator) {
        Intrinsics.e(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
