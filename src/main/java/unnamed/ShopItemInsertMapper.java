package unnamed;

import java.util.Objects;

public final class ShopItemInsertMapper implements ThrowingFunction {
    public final SearchDataSource owner;

    public ShopItemInsertMapper(final SearchDataSource searchDataSource) {
        this.owner = searchDataSource;
    }

    @Override
    public final Object apply(Object object) {
        SearchDataSource searchDataSource = this.owner;
        ComponentResult componentResult = (ComponentResult)object;
        DynamicKeyframe.checkNotNullParameter(searchDataSource, "");
        DynamicKeyframe.checkNotNullParameter(componentResult, "item");
        SearchRelatedProductsUseCase searchRelatedProductsUseCase = searchDataSource.useCase;
        Objects.requireNonNull(searchRelatedProductsUseCase);
        DynamicKeyframe.checkNotNullParameter(componentResult, "item");
        return searchRelatedProductsUseCase.databaseMediator.modify(new ShopItemInsertAction(componentResult));
    }
}
