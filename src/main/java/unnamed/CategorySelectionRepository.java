package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The categories selected while assigning a product's categories. Components builds it once (a kotlin Lazy); ProductCategoriesSharedViewModel reads it from Components.categorySelectionRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class CategorySelectionRepository {

    public final DatabaseMediator databaseMediator;

    public CategorySelectionRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
