package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's options (product editing). Components builds it once (a kotlin Lazy); ProductOptionsEditViewModel reads it from Components.productOptionsRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class ProductOptionsRepository {

    public final DatabaseMediator databaseMediator;

    public ProductOptionsRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
