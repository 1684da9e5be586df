package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The category pages. Components builds it once (a kotlin Lazy); CategoryPageSource reads it from Components.categoryRepository.
 * It has no store calls or queries; the app only constructs it.
 */
public final class CategoryRepository {

    public final DatabaseMediator databaseMediator;

    public CategoryRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
