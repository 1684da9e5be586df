package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Runs a pack-item transaction on the database it is invoked with; count is passed as the new
 * pack-products count.
 */
public final class DeletePackItemLambda extends LambdaBase implements UnaryFunction {
    public final String connectionId;
    public final long productId;
    public final long productItemId;
    public final long productItemAttributeId;
    public final int count;

    public DeletePackItemLambda(String connection, long productId, long itemId, long attributeId, int count) {
        // Arity 1: invoked with the database only.
        super(1);
        this.connectionId = connection;
        this.productId = productId;
        this.productItemId = itemId;
        this.productItemAttributeId = attributeId;
        this.count = count;
    }

    @Override
    public Object invoke(Object input) {
        // An input that is not an AppDatabase throws ClassCastException.
        AppDatabase appDatabase = (AppDatabase) input;
        NullChecks.checkNotNullParameter(appDatabase, "$this$modify");
        PackItemTransaction transaction = new PackItemTransaction(appDatabase, connectionId, productId, productItemId, productItemAttributeId, count);
        Completable2 completable = new Completable2(transaction);
        NullChecks.checkNotNullExpressionValue(completable,
                "fromCallable {\n                runInTransaction {\n                    packItemDao().deletePackItem(connectionId, productId, productItemId, productItemAttributeId)\n                    productEditDao().updatePackProductsCount(connectionId, productId, count)\n                }\n            }");
        return completable;
    }
}
