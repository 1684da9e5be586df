package unnamed;

import com.melvirix.database.AppDatabase;

public final class DeleteAssignedCategoriesAction extends LambdaBase
        implements Function1 {
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public DeleteAssignedCategoriesAction(String connectionId, long shopId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object object) {
        AppDatabase appDatabase = (AppDatabase) object;
        DynamicKeyframe.checkNotNullParameter(appDatabase, "$this$modify");
        DeleteAssignedCategoriesCallable callable = new DeleteAssignedCategoriesCallable(appDatabase, connectionId, shopId, productId);
        CallableCompletable fromCallable = new CallableCompletable(callable);
        DynamicKeyframe.checkNotNullExpressionValue(fromCallable,
                "fromCallable {\n                assignedProductCategoryDao().delete(connectionId, shopId, productId)\n            }");
        return fromCallable;
    }
}
