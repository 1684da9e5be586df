package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The categories assigned to a product (loaded from the shop and cached). Components builds it once (a kotlin Lazy); ProductCategoriesSharedViewModel, ProductCategoriesViewModel, AssignedProductCategoriesViewModel (through Components.getAssignedCategoriesRepository()) read it.
 * It has no store calls or queries; the app only constructs it.
 */
public final class AssignedCategoriesRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public AssignedCategoriesRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
