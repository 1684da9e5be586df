package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The categories selected while assigning a product's categories. Components builds it once (a kotlin Lazy); ProductCategoriesSharedViewModel reads it from Components.categorySelectionRepository.
 * It has no store calls or queries; the app only constructs it.
 */
public final class CategorySelectionRepository {

    public final DatabaseMediator databaseMediator;

    public CategorySelectionRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
