/*
 * Holds the mediators for abandoned cart products; AbandonedCartProductsFlatMap reads
 * restClientMediator from it to make store-server calls. The constructor rejects null for either
 * mediator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AbandonedCartProductsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public AbandonedCartProductsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
