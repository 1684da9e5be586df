/*
 * Holds a REST mediator and a database mediator together; Kotlin null checks in the constructor
 * throw on a null argument, so both final fields are always non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediatorPair {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public MediatorPair(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
