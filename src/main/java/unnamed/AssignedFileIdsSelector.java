package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Binds a file-id lookup for one connection and product to the database it receives. That database
 * must be non-null.
 */
public final class AssignedFileIdsSelector extends LambdaBase implements SingleArgFunction {
    public final String connectionId;
    public final long productId;

    public AssignedFileIdsSelector(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object p1) {
        AppDatabase database = (AppDatabase) p1;
        RuntimeChecks.checkParameterNotNull(database, "$this$select");

        String connectionId = this.connectionId;
        long productId = this.productId;

        return new CallableSingle2(new AssignedFileIdsCallable(database, connectionId, productId));
    }
}
