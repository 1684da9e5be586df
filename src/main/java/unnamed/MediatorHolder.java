/*
 * Bundles the REST and database mediators so that callers receive both through one object. The
 * constructor rejects null for either, so both final fields are set after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediatorHolder {

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;


    public MediatorHolder(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
