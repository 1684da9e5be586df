package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The products tab of an order's details. Components builds it once (a kotlin Lazy); OrderDetailsViewModel, OrderDetailsProductsViewModel (through Components.getDetailsProductsRepository() / orderDetailsProductsRepository()) read it.
 * It has no store calls or queries; the app only constructs it.
 */
public final class OrderDetailsProductsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public OrderDetailsProductsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
