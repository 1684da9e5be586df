/*
 * Bundles a REST client mediator and a database mediator so that callers reach both through one
 * object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataMediators {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public DataMediators(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        super();
        // A null for either argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
