package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The products of an abandoned cart. Components builds it once (a kotlin Lazy); AbandonedCartDetailsProductsViewModel reads it from Components.cartDetailsProductsRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class CartProductsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public CartProductsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
