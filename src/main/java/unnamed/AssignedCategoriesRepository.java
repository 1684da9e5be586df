package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The categories assigned to a product. Components builds it once (a kotlin Lazy); ProductCategoriesSharedViewModel, ProductCategoriesViewModel, AssignedProductCategoriesViewModel (through Components.getAssignedCategoriesRepository()) read it.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class AssignedCategoriesRepository {

    public final DatabaseMediator databaseMediator;

    public AssignedCategoriesRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
