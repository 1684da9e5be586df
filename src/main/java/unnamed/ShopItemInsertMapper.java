/*
 * Mapping function that takes a ComponentResult item and returns the owner use case's
 * databaseMediator.modify result for a ShopItemInsertAction on that item.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemInsertMapper implements ThrowingFunction {
    public final SearchDataSource owner;

    public ShopItemInsertMapper(final SearchDataSource searchDataSource) {
        this.owner = searchDataSource;
    }

    @Override
    public final Object apply(Object object) {
        SearchDataSource searchDataSource = this.owner;
        ComponentResult componentResult = (ComponentResult)object;
        Intrinsics.checkNotNullParameter(searchDataSource, "");
        Intrinsics.checkNotNullParameter(componentResult, "item");
        SearchRelatedProductsUseCase searchRelatedProductsUseCase = searchDataSource.useCase;
        // Throws NullPointerException if the data source has no use case.
        Objects.requireNonNull(searchRelatedProductsUseCase);
        Intrinsics.checkNotNullParameter(componentResult, "item");
        return searchRelatedProductsUseCase.databaseMediator.modify(new ShopItemInsertAction(componentResult));
    }
}
