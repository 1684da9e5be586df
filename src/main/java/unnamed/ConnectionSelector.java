package unnamed;

import com.melvirix.database.AppDatabase;

public final class ConnectionSelector extends upc implements yoc {

    public final String connectionId;

    public ConnectionSelector(String str)
    {
        super(1);
        connectionId = str;
    }

    @Override
    public Object d(Object obj)
    {
        AppDatabase database = (AppDatabase)obj;
        tpc.e(database, "$this$select");
        obj = new ConnectionQueryCallable7(database, connectionId);
        obj = new ikc(((java.util.concurrent.Callable) (obj)));
        tpc.d(obj, "fromCallable { Optional(connectionSettingsDao().select(connectionId)) }");
        return obj;
    }
}
