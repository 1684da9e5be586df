package unnamed;

/**
 * Pairs the REST and database mediators. Both are required; null is rejected at construction.
 */
public final class MediatorHolder {

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;


    public MediatorHolder(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        NullChecks.checkParameter(restClientMediator, "restClientMediator");
        NullChecks.checkParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
