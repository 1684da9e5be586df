package unnamed;

import com.melvirix.database.AppDatabase;

public final class SelectProductsCountBlock extends LambdaBase implements SingleArgFunction {
    /**
     * Captured once. Each invocation counts products for this connection only.
     */
    public final String connectionId;

    public SelectProductsCountBlock(String str) {
        super(1);
        this.connectionId = str;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        String connectionId = this.connectionId;
        SelectProductsCountCallable callable = new SelectProductsCountCallable(appDatabase, connectionId);
        CallableSingle single = new CallableSingle<>(callable);
        return single;
    }
}
