package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The details of an abandoned cart. Components builds it once (a kotlin Lazy); AbandonedCartDetailsViewModel reads it from Components.cartDetailsRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class CartDetailsRepository {

    public final DatabaseMediator databaseMediator;

    public CartDetailsRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
