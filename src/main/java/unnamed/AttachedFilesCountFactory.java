package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Captures the connection id and product id so that a function taking the database can be passed
 * around.
 */
public final class AttachedFilesCountFactory extends LambdaBase implements SingleArgFunction {
    public final String connectionId;
    public final long productId;

    public AttachedFilesCountFactory(String str, long j) {
        super(1);
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public final Object invoke(Object object) {
        AppDatabase database = (AppDatabase) object;
        NullChecks.checkParameterNotNull(database, "$this$select");
        String connectionId = this.connectionId;
        long productId = this.productId;
        // invoke does not query here; it builds the callable and wraps it in the returned single.
        ConnectionLoadCallable connectionLoadCallable = new ConnectionLoadCallable(database, connectionId, productId);
        CallableSingle2 callableSingle = new CallableSingle2(connectionLoadCallable);
        NullChecks.checkExpressionNotNull(callableSingle, "fromCallable {\n                productAttachedFileDao().selectEntitiesCount(connectionId, productId)\n            }");
        return callableSingle;
    }
}
