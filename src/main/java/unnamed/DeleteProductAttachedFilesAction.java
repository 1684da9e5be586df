package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Builds the deletion of one product's attached files for a connection.
 */
public final class DeleteProductAttachedFilesAction extends Lambda implements yoc {
    public final String connectionId;
    public final long productId;

    public DeleteProductAttachedFilesAction(
            String str,
            long j
    ) {
        super(1);
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public Object d(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.e(appDatabase, "$this$modify");
        wgc p = new wgc(
                new DeleteProductAttachedFilesCallable(
                        appDatabase,
                        connectionId,
                        productId
                )
        );
        Intrinsics.d(p, "fromCallable {\n                productAttachedFileDao().delete(connectionId, productId)\n            }");
        return p;
    }
}
