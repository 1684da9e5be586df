package unnamed;

public final class DataMediators {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    /**
     * Both arguments pass through tpc.e before either field is set. Both fields are final, so the
     * pair is fixed after construction.
     */
    public DataMediators(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        super();
        tpc.e(restClientMediator, "restClientMediator");
        tpc.e(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
