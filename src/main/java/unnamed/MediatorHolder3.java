package unnamed;

/**
 * Holds one database mediator, which is fixed at construction.
 */
public final class MediatorHolder3 {
    public final DatabaseMediator databaseMediator;

    public MediatorHolder3(DatabaseMediator databaseMediator) {
        tpc.e(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
