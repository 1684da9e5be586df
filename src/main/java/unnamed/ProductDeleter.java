package unnamed;

import com.melvirix.database.AppDatabase;

public final class ProductDeleter extends upc implements yoc {

    public final String connectionId;

    public ProductDeleter(String str) {
        super(1);
        connectionId = str;
    }

    @Override
    public Object d(Object obj)
    {
        // Builds, for the given database, a wgc around DeleteConnectionCallable bound to
        // connectionId. Any other argument type fails the cast.
        obj = (AppDatabase)obj;
        tpc.e(obj, "$this$modify");
        obj = new DeleteConnectionCallable(((AppDatabase) (obj)), connectionId);
        obj = new wgc((java.util.concurrent.Callable) obj);
        tpc.d(obj, "fromCallable {\n                productDao().delete(connectionId)\n            }");
        return obj;
    }
}
